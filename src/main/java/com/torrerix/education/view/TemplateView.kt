/*
 * Shows a question-bank exam one question at a time inside a JSON-configured view. setDataJson
 * must supply viewData before onCreate. onCreate adds the inflated layout, registers the
 * observers, sends the question request and then styles the views with the theme colour. When
 * question data arrives, an Exam is built from it once and passed to AnswerScaffoldViewModel,
 * whose position, current-question, tips and star states drive the page text, options, answer line
 * and icons. Option taps go through ExamListAdapter into the view model's answered map, and the
 * checkout buttons open CheckoutDialog, which reads the same exam and view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.BaseTiKuViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder

class TemplateView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Must be set before the adapter or the dialog is first used, since both read it. The question
     * observer assigns it only while it is still unset.
     */
    lateinit var exam: Exam
    /**
     * setDataJson replaces this whole object. initView and the adapter read whichever instance is
     * current when they first run, so the JSON has to arrive before onCreate.
     */
    var viewData = BaseTiKuViewData()

    private val binding: EducationViewAnswerScaffoldBinding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Internal so that CheckoutDialog can build the checkout result and clear the answer cache.
     */
    internal val viewModel: AnswerScaffoldViewModel by lazy {
        AnswerScaffoldViewModel()
    }

    /**
     * Fetches the question bank. Its templateQuestionLiveData feeds the observer in observe().
     */
    private val templateViewmodel = JsonEducationViewModel()

    /**
     * Lazy because it needs exam.examAction, which exists only after the first question data
     * arrives. The callback turns an option tap into a new answer list for the current page.
     */
    private val adapter: ExamListAdapter by lazy {
        ExamListAdapter(
            exam.examAction,
            viewData,
            { id, pos, optionType ->

                val map = viewModel.answeredState.value ?: mapOf()
                // The answer is read and stored under the view model's current position, the
                // page whose options are shown.
                val position = viewModel.positionState.value ?: 0

                // A copy is edited, so the stored list is not changed in place, and answerQuestion
                // receives the new list.
                val list = map[position].orEmpty().toMutableList()

                // type 1 replaces the previous selection, any other type adds to it
                when (optionType) {
                    1 -> {
                        list.clear()
                        list.add(id)
                    }
                    else -> {
                        // For example, with [3] stored, tapping 5 gives [5] under type 1 and [3,
                        // 5] under any other type. Under another type, tapping 3 again leaves [3].
                        if (list.contains(id).not()) list.add(id)
                    }
                }
                viewModel.answerQuestion(position, list)
            }
        )
    }

    /**
     * Created on the first checkout tap and reused afterwards.
     */
    private val dialog: CheckoutDialog by lazy {
        CheckoutDialog(this, context)
    }


    /**
     * observe() registers the observers and sends the request. initView() then parses
     * viewData.themeColor, and Color.parseColor throws if that string is not a colour format it
     * accepts.
     */
    override fun onCreate() {
        addView(binding.root)

        observe()
        initView()
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Replaces viewData as a whole. Nothing re-reads it after onCreate, so a later call does not
     * restyle the page.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseTiKuViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun initHttp() {
        // A null tiku is sent as an empty string.
        templateViewmodel.requestTiKuQuestion(viewData.tiku.orEmpty())
    }

    private fun initView() {
        val color = Color.parseColor(viewData.themeColor)
        binding.checkout.setTextColor(color)
        binding.checkout1.setTextColor(color)
        // An alpha of 26 out of 255 gives the checkout buttons a faint, roughly one-tenth-opaque
        // tint of the theme colour behind full-strength text.
        binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
        binding.checkout1.setBackgroundColor(ColorUtils.setAlphaComponent(color, 26))
        binding.serialText.setTextColor(color)
        binding.previous.setTextColor(color)
        binding.next.setBackgroundColor(color)
        binding.answer.setTextColor(color)
        binding.divider.setBackgroundColor(color)


        GlideUtils.setBackgroundImg(viewData.bgImgUrl, binding.root)


        // A single-column staggered grid lists the options vertically.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.previous.setOnClickListener {
            // previousQuestion decides when to call this lambda, which only shows a short toast.
            // The same applies to nextQuestion below.
            viewModel.previousQuestion {
                Toast.makeText(
                    context,
                    StringDecoder.decode("otnVpsr9nOvXjfWd1sLT3+X2g/v3ncby"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(
                    context,
                    StringDecoder.decode("otnVpsr9nOvXjMWx1+rd0v/ujuPplsD1l9bY"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.tips.setOnClickListener {
            viewModel.toggleTips()
        }
        binding.backNav.setOnClickListener {
            requireActivity().finish()
        }

        binding.checkout.setOnClickListener {
            dialog.show()
        }
        binding.checkout1.setOnClickListener {
            dialog.show()
        }
    }

    private fun observe() {

        // Hidden up front, and nothing in this view makes it visible again, though the observers
        // below still set its image and tint.
        binding.star.visibility = GONE

        templateViewmodel.templateQuestionLiveData.observe(this) {
            if (it == null) return@observe

            // The guard keeps a later emission from replacing an exam already used by the adapter,
            // the dialog and the view model.
            if (!this::exam.isInitialized) {
                // Missing title, question or answer text gets a fallback, and a question with no
                // options gets one empty option. Each option is paired with null.
                exam = Exam(
                    it.title.orEmpty(),
                    ExamType.None,
                    examList = it.questionList?.map { question ->
                        ExamQuestion(
                            question.question ?: StringDecoder.decode("r8HQpO3an+P2j9aB1M3o083Ojtbfm9jr"),
                            listOf(question.answer ?: StringDecoder.decode("r8HQpO3an+P2j9aB1M3o083OgOzllNv7")),
                            question.options?.map { it to null } ?: mutableListOf("" to null),
                            "",
                            explanation = question.explanation
                        )
                    } ?: arrayListOf(),
                    crossDaySubmit = false,
                    canTip = true
                )
            }

            // initQuestions runs on every emission with the same exam. The adapter is first
            // created here, now that exam is set.
            viewModel.initQuestions(exam)
            binding.options.adapter = adapter

            binding.tips.visibility =
                if (exam.canTip) View.VISIBLE else View.GONE
            binding.checkout.visibility =
                when (exam.examAction) {
                    ExamAction.Answer -> View.VISIBLE
                    else -> View.GONE
                }
            binding.checkout1.visibility =
                when (exam.examAction) {
                    ExamAction.Answer -> View.VISIBLE
                    else -> View.GONE
                }

            when (exam.examAction) {
                ExamAction.Answer, ExamAction.Note, ExamAction.Star -> {
                    binding.star.setImageResource(R.drawable.ic_star)
                }
                ExamAction.Wrong -> {
                    binding.star.setColorFilter(Color.TRANSPARENT)
                    binding.star.setImageResource(R.drawable.ic_exam_remove)
                }
            }


            // Runs after the visibility choices above, so an empty exam overrides them:
            // navigation, the question area and both checkout buttons are hidden and the empty
            // state is shown.
            if (exam.questions.isEmpty()) {
                binding.next.visibility = View.GONE
                binding.previous.visibility = View.GONE
                binding.questionContainer.visibility = GONE
                binding.checkout.visibility = View.GONE
                binding.checkout1.visibility = View.GONE

                binding.emptyContainer.visibility = VISIBLE
            }


            binding.title.text = exam.title

            // The type prefix is worked out from the question on the page. For example, 1 answer
            // with 2 options uses the first label, while 2 answers with 4 options uses the third.
            // Other combinations get no prefix.
            viewModel.positionState.observe(this) { pos ->
                binding.serialText.text = buildString {
                    val current = exam.questions.getOrNull(pos)
                    val answersCount = current?.answers?.size ?: 0
                    val optionsCount = current?.options?.size ?: 0

                    // With no question at pos, both counts are 0 and no prefix is added. 1 answer
                    // with 5 options takes the second label, and 2 answers with 2 options gets
                    // none.
                    when {
                        answersCount == 1 && optionsCount == 2 -> {
                            append(StringDecoder.decode("pO73pPnWnOXVg/up0frC"))
                        }
                        answersCount == 1 && optionsCount > 2 -> {
                            append(StringDecoder.decode("pO73pPznk/Pxg/up0frC"))
                        }
                        answersCount > 1 && optionsCount > 2 -> {
                            append(StringDecoder.decode("pO73pNXok/Pxg/up0frC"))
                        }
                        else -> {}
                    }
                    // The counter shows pos + 1, so pos 0 of 10 questions gives 1/10.
                    append("\u7b2c${pos + 1}/${exam.questions.size}\u9898")
                }.toString()
            }

            // Each new question resets the page: text, options, the hidden answer line, the
            // explanation, the image and the restored selections.
            viewModel.currentQuestion.observe(this) { question ->
                binding.question.text = question.question
                adapter.setOptions(question)

                binding.answer.visibility = View.GONE
                binding.explain.text = StringDecoder.decode("r8nEp+/ilc/i") + question.explanation
                binding.answer.text = StringDecoder.decode("ocPEptDcnd7sjPi53cbJ") +
                    question.answers.joinToString(StringDecoder.decode("pO7m")) { answer ->
                        buildString {
                            // Each answer is mapped to the index of its option. Under Letter,
                            // index 0 gives 'A' (0 + 65) and index 2 gives 'C'. Under Number,
                            // index 2 gives 3. Other serial types add nothing.
                            val options = question.options.map { it.first }
                            val index = options.indexOf(answer)
                            when (question.serialType) {
                                OptionSerialType.Letter -> {
                                    append((index + 65).toChar())
                                }
                                OptionSerialType.Number -> {
                                    append((index + 1).toString())
                                }
                                else -> {}
                            }
                        }
                    }

                // Clearing first cancels any load still pending for the previous question and
                // empties the view, so an old picture does not remain when the new URL fails or is
                // null.
                Glide.with(binding.pic).clear(binding.pic)
                Glide.with(binding.pic).load(question.imageUrl).into(binding.pic)

                val position = viewModel.positionState.value ?: 0

                // Reselects the options stored for this page. The adapter gets a map from each
                // chosen id to itself.
                viewModel.answeredState.value?.let { map ->
                    map[position]?.let { list ->
                        adapter.setSelected(list.associateBy({
                            it
                        }, {
                            it
                        }))
                    }
                }

                // Each question starts with tips off, so the answer line stays hidden until the
                // user toggles it.
                viewModel.resetTipsState()
            }
            viewModel.isTipsState.observe(this) {
                // The tips and star icons share the same two tint colours for on and off.
                binding.answer.visibility = if (it) VISIBLE else GONE
                binding.tips.setColorFilter(
                    if (it) {
                        Color.parseColor(StringDecoder.decode("ZCghAkVHSA=="))
                    } else {
                        Color.parseColor(StringDecoder.decode("ZCslBDM3OA=="))
                    }
                )
            }
            viewModel.isStarState.observe(this) {
                // The Wrong list keeps its remove icon untinted and shows the star state only
                // through opacity: full when true, half when false.
                if (exam.examAction != ExamAction.Wrong) {
                    binding.star.alpha = 1f
                    binding.star.setColorFilter(
                        if (it) {
                            Color.parseColor(StringDecoder.decode("ZCghAkVHSA=="))
                        } else {
                            Color.parseColor(StringDecoder.decode("ZCslBDM3OA=="))
                        }
                    )
                } else {
                    binding.star.setColorFilter(Color.TRANSPARENT)
                    binding.star.alpha = if (it) 1f else 0.5f
                }
            }
        }

        // The request is sent after the observer is registered.
        initHttp()
    }

}
