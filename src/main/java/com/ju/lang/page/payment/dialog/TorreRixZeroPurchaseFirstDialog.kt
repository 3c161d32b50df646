/*
 * Runs two main-thread countdowns in a fragment. One is a 15-minute clock shown in the minute and
 * second views. The other is a shorter count on the reward label. When that count reaches zero, or
 * when the reward label is clicked, both timers stop and the dismiss callback runs. Both timers
 * start from onViewInflate through initView, and onDestroy removes any pending ticks.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.utils.ClickUtils
import com.ju.lang.payment.databinding.JlZeroPurchaseFirstDialogBinding
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.TimeFormatUtils
import com.relax.game.business.config.CommonConfig
import unnamed.StringDecoder

class TorreRixZeroPurchaseFirstDialog(
    private val dismiss: () -> Unit
) : BaseFragment<JlZeroPurchaseFirstDialogBinding>() {

    private fun showCity() {
        // Falls back to a fixed decoded label when the configured city is blank.
        val city = CommonConfig.getCity().ifBlank { StringDecoder.decode("ouLwpcve") }
        binding.region.text = city + StringDecoder.decode("ovLXpP3Ik+rojM6H2tv23vPaRg==")
    }
    private var minuteSecond = 15 * 60 // 15分钟，单位秒
    private val minuteHandler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every second with no end condition, so it stops only when removeCallbacks is
     * called by the reward timer, the click handler or onDestroy.
     */
    private val minuteRunnable = object : Runnable {
        override fun run() {
            minuteSecond -= 1
            setCountDownTime()
            minuteHandler.postDelayed(this, 1000)
        }
    }

    /**
     * For example, with a value of 5 the label first shows 5, then 4 through 0 on later ticks, and
     * dismisses after five seconds.
     */
    private var time = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val secondHandler = Handler(Looper.getMainLooper())
    private val secondRunnable = object : Runnable {
        override fun run() {
            time -= 1
            binding.reward.text = StringDecoder.decode("oMXspPzBk9H+j9anGg==") + time + StringDecoder.decode("NEc=")
            if (time > 0) {
                secondHandler.postDelayed(this, 1000)
            } else {
                // Stops the minute clock before dismissing so it no longer writes to the binding.
                minuteHandler.removeCallbacks(minuteRunnable)
                dismiss.invoke()
            }
        }
    }

    private fun initView() {
        startMinuteCount()
        startSecondCount()
        binding.reward.setOnClickListener {
            ClickUtils.setOnClick(binding.reward.id, {
                minuteHandler.removeCallbacks(minuteRunnable)
                secondHandler.removeCallbacks(secondRunnable)
                dismiss.invoke()
            }, {})
        }
        showCity()
    }

    private fun setCountDownTime() {
        // Needs at least three parts from the formatted string, where index 1 is minutes and index
        // 2 is seconds.
        val timeParts = TimeFormatUtils.secondsFormatTimeToHMS(minuteSecond).split(StringDecoder.decode("fQ=="))
        binding.minute.text = timeParts[1]
        binding.second.text = timeParts[2]
    }

    private fun startMinuteCount() {
        setCountDownTime()
        // The first tick is delayed one second because setCountDownTime has already drawn the
        // starting value.
        minuteHandler.postDelayed(minuteRunnable, 1000)
    }

    private fun startSecondCount() {
        binding.reward.text = StringDecoder.decode("oMXspPzBk9H+j9anGg==") + time + StringDecoder.decode("NEc=")
        secondHandler.postDelayed(secondRunnable, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks so neither runnable touches the view after destruction.
        minuteHandler.removeCallbacks(minuteRunnable)
        secondHandler.removeCallbacks(secondRunnable)
    }

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): JlZeroPurchaseFirstDialogBinding {
        // Uses requireContext, so it only works while the fragment is attached.
        return JlZeroPurchaseFirstDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
