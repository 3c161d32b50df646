package com.ju.lang.page.payment.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import unnamed.StringDecoder

class TorreRixPaymentLoadingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ValueAnimator.AnimatorUpdateListener {
    /**最大进度*/
    private val maxProgress = 100

    /**当前进度*/
    private var progress = 0
    private var bgPaint = Paint()
    private lateinit var progressPaint: Paint

    private var animatorSet: AnimatorSet? = null

    init {
        init()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun getLoadingAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            val animator0 = ValueAnimator.ofInt(0, 50).apply {
                duration = 1000L
                addUpdateListener(this@TorreRixPaymentLoadingProgressView)
            }

            val animator1 = ValueAnimator.ofInt(50, 90).apply {
                duration = 1000L
                addUpdateListener(this@TorreRixPaymentLoadingProgressView)
            }

            val animator2 = ValueAnimator.ofInt(90, 100).apply {
                duration = 10000L
                addUpdateListener(this@TorreRixPaymentLoadingProgressView)
            }

            interpolator = LinearInterpolator()

            playSequentially(
                animator0,
                animator1,
                animator2
            )
        }
    }

    private fun init() {
        bgPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringDecoder.decode(""))
        }
    }

    private fun initProgressPaint() {
        if (this::progressPaint.isInitialized) {
            return
        }
        progressPaint = Paint().apply {
            shader = LinearGradient(
                0f, 0f,
                width.toFloat(), height.toFloat(),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.CLAMP
            )
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        progress = animation.animatedValue as Int
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cornerSize = height.div(2f)

        /**画bar的背景*/
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerSize,
            cornerSize,
            bgPaint
        )
        /*如果进度大于0*/
        if (progress > 0) {
            initProgressPaint()
            /*计算需要画进度条的宽度*/
            val progressWidth: Float = width * (progress.toFloat() / maxProgress)
            /*绘制进度*/
            canvas.drawRoundRect(
                RectF(
                    0f,
                    0f,
                    progressWidth,
                    height.toFloat()
                ), cornerSize, cornerSize, progressPaint
            )
        }
    }

    /**
     * 暂停动画
     */
    fun pauseAni() {
        if (animatorSet != null && animatorSet!!.isRunning) animatorSet!!.pause()
    }

    /**
     * 恢复动画
     */
    fun resumeAni() {
        if (animatorSet != null && animatorSet!!.isPaused) animatorSet!!.resume()
    }

    /**
     * 开始动画
     */
    fun startAni() {
        animatorSet = getLoadingAnimatorSet()
        animatorSet?.start()
    }

    /**
     * 停止动画( 结束动画会触发onAnimationEnd )
     */
    fun stopAni() {
        animatorSet?.cancel()
        animatorSet = null
    }
}
