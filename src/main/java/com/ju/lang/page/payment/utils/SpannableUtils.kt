package com.ju.lang.page.payment.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object SpannableUtils {
    fun setSpannableTextColor(text: String, targetText: String, textColor: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannableStringBuilder
    }

    fun setSpannableTextColorAndSize(
        text: String,
        targetText: String,
        textColor: Int,
        textSizeDp: Int,
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(textColor),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannableStringBuilder
    }


    fun setSpannableTextSize(text: String, targetText: String, textSizeDp: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(textSizeDp, true),
            text.indexOf(targetText),
            text.indexOf(targetText) + targetText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannableStringBuilder
    }
}
