package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel

import unnamed.StringDecoder

class LearnTimeCountView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    val binding = EducationViewLeanTimeCountBinding.inflate(LayoutInflater.from(context))

    private val adapter = PieChartAdapter()

    private val viewmodel = LearnTimeCountViewmodel()

    private var data = BaseJsonViewData()

    private val pieChartList = mutableListOf<PieChartData>(
        PieChartData(0.3f, Color.parseColor(StringDecoder.decode("")),StringDecoder.decode("")),
        PieChartData(0.2f, Color.parseColor(StringDecoder.decode("")),StringDecoder.decode("")),
        PieChartData(0.4f, Color.parseColor(StringDecoder.decode("")),StringDecoder.decode("")),
        PieChartData(0.1f, Color.parseColor(StringDecoder.decode("")),StringDecoder.decode(""))
    )
    private val dataList = mutableListOf<LearnTimeData>(
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
        LearnTimeData(StringDecoder.decode(""), Color.parseColor(StringDecoder.decode(""))),
    )

    init {
        addView(binding.root)
    }


    private fun initPieChartList() {
        val generatePieChartList = viewmodel.generatePieChartList(context)
        binding.chartView.setPieChartList(generatePieChartList)
        if (generatePieChartList.isEmpty()){
            binding.nullLearn.visibility = VISIBLE
        }else{
            binding.nullLearn.visibility = GONE

        }
    }

    override fun onCreate() {
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3,20,9,false))
        binding.recycler.adapter = adapter
        adapter.setNewInstance(dataList)
        binding.title.setTextColor(Color.parseColor(data.themeColor))
        Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.nullLearn)
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

    override fun onResume() {
        initPieChartList()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }
}
