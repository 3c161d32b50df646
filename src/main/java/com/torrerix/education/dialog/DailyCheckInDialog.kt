/*
 * Shows nine image views, each loaded with Glide from the URL at the same position in iconList.
 * Tapping an image hands its zero-based position to click and then closes the dialog. The dialog
 * has no other state, and the order of the list and the views is what ties a picture to the number
 * sent.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDailyCheckInBinding
import unnamed.StringDecoder

class DailyCheckInDialog(
    val dialogContext: Context,
    val click: (Int) -> Unit
) : BaseDialog<EducationDialogDailyCheckInBinding>(dialogContext) {

    /**
     * Position matters: entry 0 is shown in img1 and reported as index 0, through entry 8 in img9.
     */
    private val iconList = mutableListOf(
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZf19VdUVLTkFMXGlTBkg1Bn4MBicUQU5LQQg9VVFKMQFpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZdgpeIxVET0VPXzpTBklkU38PBHcTR0NESwg8BApKZA5pHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZJgsBdklEGEJJXT9XBkMyVCVaXiAQEBwRHFNsAwEbZQRpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZJlxXdRUXHBIdXm8FBh5iVX9cX3YXQUlEQAtpAwVIYwdpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIg9QeBVETUcaW2xXBklqAiZWUSJEF0pGTAg/V1ZNYwRpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIVwCJBcWS0AdXTgDBklhD39eXnhJFE9KHFo9CAdIawVpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZf1hUcEIWHkZICGBTBkpjASZXVHZFSk0XSFlqAwZNZQVpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIg9fJRVHTxAdCGkCBk5kDyUIBXFIQkgSTwhpA1MYZgRpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZfltVJBARQkUZXDwFBkNkAiZdX3QXEU4VT1pgAlFLNwFpHgkm"),
    )

    override fun onViewInflate() {
        binding.apply {
            // There must be no more views here than entries in iconList, or iconList[index] throws
            // IndexOutOfBoundsException.
            val icons = arrayOf(
                img1, img2,img3,img4,img5,img6, img7, img8, img9
            )
            icons.forEachIndexed { index, view ->
                Glide.with(dialogContext.applicationContext).load(iconList[index])
                    .into(view)
                view.setOnClickListener {
                    // Gives the zero-based index, so tapping img4 passes 3, and click runs before
                    // dismiss.
                    click.invoke(index)
                    dismiss()
                }
            }

        }


    }

    override fun createViewBinding(): EducationDialogDailyCheckInBinding {
        return EducationDialogDailyCheckInBinding.inflate(
            LayoutInflater.from(dialogContext)
        )
    }

}
