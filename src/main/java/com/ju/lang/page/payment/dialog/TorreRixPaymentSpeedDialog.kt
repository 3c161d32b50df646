/*
 * Shows a payment amount with a button whose label counts down from the shared
 * TorreRixPaymentDataManager.COUNT_DOWN_TIME seconds to zero. Closing happens through dismiss,
 * either from a tap or when the count reaches zero. onViewCreated runs initView, which binds the
 * views, renders the amount and then starts the animator. The animator is cancelled again in
 * dismiss and in onDestroyView.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringDecoder

/**
 * Fragment shown as an overlay; callback runs at most once, on button tap or when the countdown
 * reaches zero. The defaults give the no-argument constructor that the fragment manager uses when
 * it restores the overlay; a restored overlay has lost its caller's callback and removes itself.
 */
class TorreRixPaymentSpeedDialog(
    private val money: String = "",         //金额
    private val isStopCount: Boolean? = false,  //为true且倒计时已结束时不再开启倒计时
    private val callback: () -> Unit = {}   //关闭回调
) : Fragment() {

    // Set by the first dismiss, so a tap followed by the zero tick, or several ticks at zero,
    // can't invoke callback again.
    private var dismissed = false
    private lateinit var tvBtn: AppCompatTextView
    // Stays null when startCountDown takes its early-return branch, hence the safe calls.
    private var countDownAnim: ValueAnimator? = null

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        countDownAnim?.cancel()
        callback()
    }

    private fun initView(view: View) {
        // Must be assigned before startCountDown, which writes this label in both of its branches.
        tvBtn = view.findViewById(R.id.tv_btn)!!

        view.findViewById<AppCompatTextView>(R.id.tv_pay)?.text =
            StringDecoder.decode("oODXqPbjnPrrjPWP")

        view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
        }

        showMoney(view)
        startCountDown()
    }

    /**
     * 展示金额
     */
    private fun showMoney(view: View) {
        val builder = SpannableStringBuilder()
        // The span covers only the last character of the combined text, sizing it to 24sp; for a
        // 4-character text it spans [3, 4).
        val text = money + StringDecoder.decode("ouvk")
        builder.append(text)
        builder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(24f)), text.length - 1, text.length, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = builder
    }

    /**
     * 开启倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Taken only when isStopCount is true and the shared time is zero or below; no animator is
        // created, so only a tap can dismiss.
        if (isStopCount == true && TorreRixPaymentDataManager.COUNT_DOWN_TIME <= 0) {
            tvBtn.text = StringDecoder.decode("otLnpM7xnOfOjuG6")
            return
        }
        countDownAnim = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnim?.interpolator = LinearInterpolator()
        // A linear run of COUNT_DOWN_TIME seconds drops the value about one per second; 5 gives
        // 5000 ms.
        countDownAnim?.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnim?.addUpdateListener {
            val time = it.animatedValue as Int
            // Updates fire every frame, so each number is written repeatedly.
            tvBtn.text = StringDecoder.decode("otLnpM7xnOfOjuG6Gg==") + time + StringDecoder.decode("NEc=")
            if (time == 0) dismiss()
        }
        countDownAnim?.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so no container layout params are applied.
        return inflater.inflate(R.layout.jl_payment_speed_dialog, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from touching the view after it is gone; this path does not invoke callback.
        countDownAnim?.cancel()
    }

}
