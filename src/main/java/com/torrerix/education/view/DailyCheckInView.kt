/*
 * Shows a daily check-in card whose look comes from JSON data, and records one chosen position per
 * day. setDataJson must run before onCreate, because initData and paintView read the lateinit
 * viewData. onCreate attaches the layout, styles it, loads the saved day map from
 * StepGreatViewModel and wires the check button to DailyCheckInDialog. A choice in the dialog is
 * stored under today's key and the card is repainted. onResume repaints, and onPause writes the
 * map back through the same view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DailyCheckInViewData
import com.torrerix.education.databinding.EducationViewDailyCheckInBinding
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import unnamed.StringDecoder

class DailyCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so nothing is shown until onCreate adds the root to this view.
     */
    private val binding = EducationViewDailyCheckInBinding.inflate(LayoutInflater.from(context))
    private val viewModel = StepGreatViewModel()
    /**
     * Reading this before setDataJson has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData : DailyCheckInViewData

    /**
     * Computed once at construction, so every read and write of the map in this instance uses the
     * same day key, even if the clock moves past that day.
     */
    private val nowDate = CalendarUtil.getFormatTimestamp(System.currentTimeMillis())
    /**
     * Maps a day key to the dialog position chosen that day, which paintView uses as an index into
     * iconList.
     */
    private var map=mutableMapOf<Long, Int>()
    // pairs of (check image url, container image url), picked by the position chosen in the dialog
    private val iconList= mutableListOf(
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZf19VdUVLTkFMXGlTBkg1Bn4MBicUQU5LQQg9VVFKMQFpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZclpXckQUHhEeW2BUBhxmAH8PBHUQRU1FSgxhBFdKZQFpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZdgpeIxVET0VPXzpTBklkU38PBHcTR0NESwg8BApKZA5pHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZcQ1fIEFBGUNBCGsFBhs1BiZeA3BAFhlBGlM7BVZMMldpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZJgsBdklEGEJJXT9XBkMyVCVaXiAQEBwRHFNsAwEbZQRpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZcwxUJxUUH0YaDGlTBkxrUH8IAyVGS0MXQQtvUgdONQ5pHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZJlxXdRUXHBIdXm8FBh5iVX9cX3YXQUlEQAtpAwVIYwdpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZfgxWckIXSkBKXj8HBkg1An4LBnlIFENKGw5oCQtPYgBpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIg9QeBVETUcaW2xXBklqAiZWUSJEF0pGTAg/V1ZNYwRpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZdgpSc0FLQkVNWmkEBhs3VCVXA3FIRk8SG144BgRMa1JpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIVwCJBcWS0AdXTgDBklhD39eXnhJFE9KHFo9CAdIawVpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZJQ9fchAUSRIbXzhUBhhgDiZWXnBHS0xBSllsVQEYN1JpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZf1hUcEIWHkZICGBTBkpjASZXVHZFSk0XSFlqAwZNZQVpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIwsCeUIRTRJMW2ACBko1UyULVXUTEUhLTVg6AwNDYAdpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZIg9fJRVHTxAdCGkCBk5kDyUIBXFIQkgSTwhpA1MYZgRpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZcw8FI0RHTxUcWTpQBh5lAH5ZU3VASkhDSF1vUlBOMldpHgkm"),
        StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZfltVJBARQkUZXDwFBkNkAiZdX3QXEU4VT1pgAlFLNwFpHgkm")to
                StringDecoder.decode("LxoTMQJIVVwLHytWVxw6WiJADSgVGxsdHAM4XxwZPRkyHgsuEBZVQUhYbAELSmEZcFhQcEIRThVLDzpUBhxnAyUMUnVFQkIRSFNoAgBLZgFpHgkm")
        )

    /**
     * Replaces viewData on each call; whatever was parsed last is what initData and paintView use.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, DailyCheckInViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onCreate() {
        // initData must come after the layout is attached and needs viewData already parsed.
        addView(binding.root)
        initData()
        // Replaces the empty map with the persisted one; the click listener reads this property,
        // so it sees the loaded map.
        map=viewModel.getDailyMap(context)
        binding.check.setOnClickListener {
            DailyCheckInDialog(context){position->
                map[nowDate]=position
                paintView()
            }.show()
        }

    }

    override fun onResume() {
        paintView()
    }

    override fun onPause() {
        // Writes the whole map, including today's choice, so the next onCreate reloads it through
        // getDailyMap.
        viewModel.saveDailyMap(context,map)
    }

    override fun onDestroy() {

    }


    private fun initData(){
        binding.tip.setTextColor(Color.parseColor(viewData.themeColor))
        Glide.with(context).load(viewData.iconImgUrl).into(binding.icon)
    }
    /**
     * With today's entry, e.g. map[nowDate] = 2, the third pair is loaded into check and container
     * and the tip is hidden; there are seven pairs, so a stored position outside 0..6 throws
     * IndexOutOfBoundsException.
     */
    private fun paintView(){
        if (map.containsKey(nowDate)){
            val data=iconList[map[nowDate]!!]
            Glide.with(context).load(data.first).into(binding.check)
            Glide.with(context).load(data.second).into(binding.container)
            binding.tip.visibility= INVISIBLE
        }else{
            // No choice yet today, so the default images from the JSON data are shown and the tip
            // stays visible as a prompt.
            Glide.with(context).load(viewData.checkImgUrl).into(binding.check)
            Glide.with(context).load(viewData.containerImgUrl).into(binding.container)
            binding.tip.visibility= VISIBLE

        }

    }
}
