package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding
import com.relax.game.utils.util.KVUtil
import java.io.InputStreamReader
import kotlin.random.Random
import unnamed.StringDecoder

class KnowledgeQuizView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private var type = 0//0 脑筋急转弯 1 历史 2 生活 3 地理
    private var currentPosition = 0//当前答题位置
    private var commonList = ArrayList<CommonSense>()
    private lateinit var currentItem: CommonSense
    private var styleData: KnowledgeQuizViewData? = null//样式数据
    private var viewModel = CommonViewmodel()
    private lateinit var commonTest: CommonTest

    private val brainsList = mutableListOf<TextView>(
        binding.brainsItem1,
        binding.brainsItem2,
        binding.brainsItem3,
        binding.brainsItem4
    )

    /**
     * 初始化脑筋急转弯
     */
    private fun initBrains() {
        val reader =
            InputStreamReader(context.assets.open(StringDecoder.decode("")))
        commonList = reader.use { Gson().fromJson(it, object : TypeToken<ArrayList<CommonSense>>() {}.type) }
        currentItem = commonList[currentPosition]
        commonList.forEach {
            it.myAnsPosition = "" //初始化
        }
        commonTest = CommonTest(0, 0, commonList)//每次进入都是新题目
        showQuestion()
    }


    /**
     * 地理
     */
    private fun initGeo() {
        //每次都拿保存的记录用，没有保存则拿配置表
        val json =
            KVUtil.getInstance(context)
                .getString(StringDecoder.decode(""), "") ?: ""
        if (json.isNotBlank()) {
            commonTest = Gson().fromJson(json, CommonTest::class.java)
            commonList = commonTest.commonList
        } else {
            val reader =
                InputStreamReader(context.assets.open(StringDecoder.decode("")))
            commonList = reader.use {
                Gson().fromJson(
                    it,
                    object : TypeToken<ArrayList<CommonSense>>() {}.type
                )
            }
            commonList.forEach {
                it.myAnsPosition = ""//初始化
                it.reason = ""
            }
            commonTest = CommonTest(0, 0, commonList)
        }
        currentItem = commonList[currentPosition]
        showQuestion()
    }

    /**
     * 初始化历史
     */
    private fun initHistory() {
        val json =
            KVUtil.getInstance(context)
                .getString(StringDecoder.decode(""), "") ?: ""
        if (json.isNotBlank()) {
            commonTest = Gson().fromJson(json, CommonTest::class.java)
            commonList = commonTest.commonList
        } else {
            val reader =
                InputStreamReader(context.assets.open(StringDecoder.decode("")))
            commonList = reader.use {
                Gson().fromJson(
                    it,
                    object : TypeToken<ArrayList<CommonSense>>() {}.type
                )
            }
            commonList.forEach {
                it.myAnsPosition = ""//初始化
                it.reason = ""
            }
            commonTest = CommonTest(0, 0, commonList)//每次进入都是新题目
        }

        currentItem = commonList[currentPosition]
        showQuestion()
    }

    private fun initItem() {
        binding.brainsItem1Click.visibility = View.GONE
        binding.brainsItem2Click.visibility = View.GONE
        binding.brainsItem3Click.visibility = View.GONE
        binding.brainsItem4Click.visibility = View.GONE
        binding.brainsItem1.isEnabled = true
        binding.brainsItem2.isEnabled = true
        binding.brainsItem3.isEnabled = true
        binding.brainsItem4.isEnabled = true
        binding.brainsItem1.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem2.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem3.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem4.setBackgroundResource(R.drawable.round10_white)
    }

    /**
     * 初始化生活
     */
    private fun initLife() {
        val json =
            KVUtil.getInstance(context).getString(StringDecoder.decode(""), "")
                ?: ""
        if (json.isNotBlank()) {
            commonTest = Gson().fromJson(json, CommonTest::class.java)
            commonList = commonTest.commonList
        } else {
            val reader =
                InputStreamReader(context.assets.open(StringDecoder.decode("")))
            commonList = reader.use {
                Gson().fromJson(
                    it,
                    object : TypeToken<ArrayList<CommonSense>>() {}.type
                )
            }
            commonList.forEach {
                it.myAnsPosition = ""//初始化
                it.reason = ""
            }
            commonTest = CommonTest(0, 0, commonList)
        }
        currentItem = commonList[currentPosition]
        showQuestion()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        styleData?.let {
            type = it.type
            Glide.with(context.applicationContext).load(it.quizImgUrl)
                .into(binding.brainsBg)
            if (!it.bgImgUrl.isNullOrBlank()) {//如果背景图有则设置背景图否则设置背景色
                GlideUtils.setBackgroundImg(it.bgImgUrl ?: "", binding.root)
            } else {
                val startColor =
                    Color.parseColor(it.bgColorStart ?: StringDecoder.decode(""))
                val endColor =
                    Color.parseColor(it.bgColorEnd ?: StringDecoder.decode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }
        }
        when (type) {
            0 -> {//0 脑筋急转弯
                binding.brainsItem4.visibility = View.GONE
                brainsList.remove(binding.brainsItem4)//隐藏的第四项不参与打乱
                binding.brainsTitle.visibility = View.VISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                initBrains()
            }

            1 -> {//1 历史
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                binding.brainsLayout.visibility = View.VISIBLE
                initHistory()
            }

            2 -> {//2生活常识
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                binding.brainsLayout.visibility = View.VISIBLE
                initLife()
            }

            3 -> {//3 地理
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringDecoder.decode("")
                binding.brainsLayout.visibility = View.VISIBLE
                initGeo()
            }
        }
        binding.brainsItem1.setOnClickListener {
            val isCorrect = currentItem.ans == binding.brainsItem1.text.toString()//是正确答案
            if (isCorrect) {
                commonTest.correctNumber++
            }
            commonTest.ansNumber++
            showAnswerResult(isCorrect, binding.brainsItem1, binding.brainsItem1Click)
            currentItem.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showDialog(isCorrect)
        }
        binding.brainsItem2.setOnClickListener {
            val isCorrect = currentItem.ans == binding.brainsItem2.text.toString()//是正确答案
            if (isCorrect) {
                commonTest.correctNumber++
            }
            commonTest.ansNumber++
            showAnswerResult(isCorrect, binding.brainsItem2, binding.brainsItem2Click)
            currentItem.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showDialog(isCorrect)
        }
        binding.brainsItem3.setOnClickListener {
            val isCorrect = currentItem.ans == binding.brainsItem3.text.toString()//是正确答案
            if (isCorrect) {
                commonTest.correctNumber++
            }
            commonTest.ansNumber++
            showAnswerResult(isCorrect, binding.brainsItem3, binding.brainsItem3Click)
            currentItem.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showDialog(isCorrect)
        }
        binding.brainsItem4.setOnClickListener {
            val isCorrect = currentItem.ans == binding.brainsItem4.text.toString()//是正确答案
            if (isCorrect) {
                commonTest.correctNumber++
            }
            commonTest.ansNumber++
            showAnswerResult(isCorrect, binding.brainsItem4, binding.brainsItem4Click)
            currentItem.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showDialog(isCorrect)
        }
        binding.brainsNext.setOnClickListener {
            if (currentPosition + 1 < commonList.size) {
                currentItem = commonList[++currentPosition]
                showQuestion()
            } else {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.brainsLast.setOnClickListener {
            if (currentPosition - 1 >= 0) {
                currentItem = commonList[--currentPosition]
                showQuestion()
            } else {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showAnswerResult(isCorrect: Boolean, textView: TextView, rightBottomView: ImageView) {
        if (isCorrect) {//正确答案
            textView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_43cf7c)
            rightBottomView.setImageResource(R.mipmap.ic_time_click)
        } else {//错误答案
            textView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_5e5e5e)
            rightBottomView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    private fun showDialog(isCorrect: Boolean) {
        if (type == 0) {//0 脑筋急转弯
            BrainsDialog(context, isCorrect, currentItem.reason) {
                if (currentPosition + 1 < commonList.size) {
                    currentItem = commonList[++currentPosition]
                    showQuestion()
                } else {
                    Toast.makeText(
                        context,
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.show()
        }

    }

    private fun showQuestion() {
        initItem()
        binding.brainsQuestion.text = currentItem.question
        // Shuffled from a fixed order with the question as seed, so an answered question shows
        // each option on the button that it was answered on.
        brainsList.sortBy { it.id }
        brainsList.shuffle(Random(currentItem.question.hashCode()))//打乱答案的ABCD
        brainsList.forEachIndexed { index, textView ->
            when (index) {
                0 -> {
                    textView.text = currentItem.item1
                }

                1 -> {
                    textView.text = currentItem.item2
                }

                2 -> {
                    textView.text = currentItem.item3
                }

                3 -> {
                    textView.text = currentItem.item4
                }
            }
        }
        if (currentItem.myAnsPosition.isNullOrBlank()) return//未答题的不显示
        disableOptions()
        when (currentItem.myAnsPosition.toInt()) {//处理答题结果状态
            1 -> {
                showAnswerResult(
                    binding.brainsItem1.text.toString() == currentItem.ans,
                    binding.brainsItem1,
                    binding.brainsItem1Click
                )
            }

            2 -> {
                showAnswerResult(
                    binding.brainsItem2.text.toString() == currentItem.ans,
                    binding.brainsItem2,
                    binding.brainsItem2Click
                )
            }

            3 -> {
                showAnswerResult(
                    binding.brainsItem3.text.toString() == currentItem.ans,
                    binding.brainsItem3,
                    binding.brainsItem3Click
                )
            }

            4 -> {
                showAnswerResult(
                    binding.brainsItem4.text.toString() == currentItem.ans,
                    binding.brainsItem4,
                    binding.brainsItem4Click
                )
            }
        }
    }

    private fun disableOptions() {
        binding.brainsItem1.isEnabled = false
        binding.brainsItem2.isEnabled = false
        binding.brainsItem3.isEnabled = false
        binding.brainsItem4.isEnabled = false
    }

    override fun onCreate() {
        initView()
    }

    override fun onResume() {
        saveProgress()
    }

    override fun onPause() {
        saveProgress()//离开时同样保存答题进度
    }

    private fun saveProgress() {
        if (type == 1)
            viewModel.saveHistory(commonTest, context)
        if (type == 2)
            viewModel.saveLife(commonTest, context)
        if (type == 3)
            viewModel.saveGeo(commonTest, context)
    }

    override fun onDestroy() {
    }

    override fun setDataJson(dataJson: String) {
        styleData = Gson().fromJson(dataJson, KnowledgeQuizViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
