/*
 * Displays one idiom in a dialog: four character tiles with a remote background image, the pinyin
 * for each character, and the idiom's explanation, source and example. All content comes from the
 * given IdiomStoreData and is filled in onViewInflate. Both buttons only close the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding

import unnamed.StringDecoder

class DragIdiomDialog(context: Context, private val idiomItem: IdiomStoreData, private val themeColor: String) :
    BaseDialog<EducationDialogDragIdiomBinding>(context) {

    override fun onViewInflate() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a recognised
        // color string such as #RRGGBB, so a bad value fails the whole inflation.
        binding.tvSure.setBackgroundColor(Color.parseColor(themeColor))

        //成语背景图
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAEGS2cZdl1feEZGSERKU2gDBk1rV38PVnkTQU9GGQw/U1BDYgVpHgkm"))
            .into(binding.idiom1.idiomBg)
        // Every tile loads the same decoded URL. The application context ties these requests to
        // the app's lifecycle rather than the dialog's.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAEGS2cZdl1feEZGSERKU2gDBk1rV38PVnkTQU9GGQw/U1BDYgVpHgkm"))
            .into(binding.idiom2.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAEGS2cZdl1feEZGSERKU2gDBk1rV38PVnkTQU9GGQw/U1BDYgVpHgkm"))
            .into(binding.idiom3.idiomBg)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAEGS2cZdl1feEZGSERKU2gDBk1rV38PVnkTQU9GGQw/U1BDYgVpHgkm"))
            .into(binding.idiom4.idiomBg)

        //成语文字
        binding.idiom1.idiomTv.text = idiomItem.name[0].toString()
        // name must hold at least four characters, since a shorter one throws
        // StringIndexOutOfBoundsException. Characters past the fourth are not shown.
        binding.idiom2.idiomTv.text = idiomItem.name[1].toString()
        binding.idiom3.idiomTv.text = idiomItem.name[2].toString()
        binding.idiom4.idiomTv.text = idiomItem.name[3].toString()

        //成语拼音
        val idiomPinyin = idiomItem.pinyin.split(" ")
        // The split is on single spaces, so pinyin like "a b c d" gives four parts. Fewer parts
        // throw IndexOutOfBoundsException, and double spaces yield empty entries that shift the
        // syllables.
        binding.pinyin1.text = idiomPinyin[0]
        binding.pinyin2.text = idiomPinyin[1]
        binding.pinyin3.text = idiomPinyin[2]
        binding.pinyin4.text = idiomPinyin[3]

        //成语解释
        binding.idiomExplain.text = idiomItem.explain
        binding.idiomFrom.text = idiomItem.from
        binding.idiomExample.text = idiomItem.example

        //取消
        binding.close.setOnClickListener {
            dismiss()
        }

        //确定
        binding.tvSure.setOnClickListener {
            dismiss()
        }
    }

    override fun createViewBinding(): EducationDialogDragIdiomBinding {
        return EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
    }
}
