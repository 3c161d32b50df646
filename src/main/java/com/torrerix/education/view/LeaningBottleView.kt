package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LeaningBottleAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLeaningBottleBinding
import com.torrerix.education.dialog.LeaningBottleAddOrDelDialog
import com.torrerix.education.viewmodel.StepGreatViewModel

import unnamed.StringDecoder

class LeaningBottleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    lateinit var adapter: LeaningBottleAdapter
    val binding = EducationViewLeaningBottleBinding.inflate(LayoutInflater.from(context))
    private val viewModel = StepGreatViewModel()
    var dataList = mutableListOf<String>()

    private lateinit var viewData:LeaningBottleViewData

    private fun initClick() {
        binding.add.setOnClickListener {
            // At most nine bottles can be added
            if (dataList.size == 9) {
                Toast.makeText(
                    context, StringDecoder.decode(""), Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            LeaningBottleAddOrDelDialog(
                context,
                1,
                dataList,viewData
            ) {
                dataList.add(it)
                adapter.setList(dataList)
                binding.emp.visibility = INVISIBLE
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }.show()
        }
        binding.delete.setOnClickListener {
            if (dataList.isEmpty()) {
                Toast.makeText(
                    context, StringDecoder.decode(""), Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            LeaningBottleAddOrDelDialog(
                context,
                2,
                dataList,viewData
            ) {
                dataList.remove(it)
                adapter.setList(dataList)
                binding.emp.visibility = if (dataList.isEmpty()) VISIBLE else INVISIBLE
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }.show()
        }
    }

    private fun initData(){
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        Glide.with(context).load(viewData.empImgUrl).into(binding.emp)
    }

    override fun onDestroy() {
    }

    override fun onCreate() {
        addView(binding.root)
        adapter = LeaningBottleAdapter(viewData)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        initData()
        initClick()
    }

    override fun onPause() {
        viewModel.saveBottleList(context, dataList)
    }

    override fun onResume() {
        dataList = viewModel.getBottleList(context)

        val database = LearningReportDataBase(context)

        // Number of learning reports per label
        val reportData = LearningReportDao.getReportData(database.writableDatabase)
        val map = reportData.filter { it.label != null }
            .groupBy { it.label }.mapValues { it.value.size }.toMutableMap()
        adapter.setMap(map)
        adapter.setList(dataList)
        binding.emp.visibility = if (dataList.isEmpty()) VISIBLE else INVISIBLE
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, LeaningBottleViewData::class.java)
    }
}
