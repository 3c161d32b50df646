/*
 * Shows a splash ad full-screen and reports its outcome to a callback held in the companion
 * object. start stores that callback and launches the activity with the ad id in an extra.
 * initView then runs showSplash, which either reuses a worker that AdManager already holds for
 * that id or builds and loads a new AdWorker. Events from the single listener route to the
 * callback: exposure, close and skip call dismiss, while load, render, show or timeout failures
 * call finish. Each of these events then ends in closeSplash, except exposure, and a coroutine
 * countdown also closes the screen if no ad arrives in time.
 */
package com.dorvoro.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.dorvoro.common.R
import com.dorvoro.common.databinding.ActivityBidSplashBinding
import com.relax.relaxbaseui.base.BaseActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdCallbacks
import unnamed.AdContainer
import unnamed.AdError
import unnamed.AdInfo
import unnamed.AdManager
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.SplashListener
import unnamed.StringDecoder

class BidSplashActivity : BaseActivity<ActivityBidSplashBinding>(R.layout.activity_bid_splash) {
    private var mAdWorker: AdWorker? = null
    private var mJobCountDown: Job? = null

    companion object {

        /**
         * Static, so it is shared by all instances and replaced by each call to start; nothing
         * here ever clears it.
         */
        var adCallback: AdCallbacks.Callback? = null

        fun start(context: Context, adId: String, callback: AdCallbacks.Callback? = null) {
            adCallback = callback
            Intent(context, BidSplashActivity::class.java).let {
                it.putExtra(StringDecoder.decode("NwEUKAUbFR0="), adId)
                context.startActivity(it)
            }
        }
    }

    /**
     * Given either to AdManager.register or to the new worker, depending on which path showSplash
     * takes.
     */
    private val listener = object : SplashListener() {
        var price: Int? = null
        var isWinner: Boolean? = null

        override fun onStart() {
            super.onStart()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            mJobCountDown?.cancel()
            mAdWorker?.show(this@BidSplashActivity)
        }

        override fun onAdInfoChanged(adInfo: AdInfo?) {

        }

        override fun onAdExposed() {
            super.onAdExposed()
            // price stays null if the worker or its info is null, so dismiss then receives null.
            mAdWorker?.info?.let { price = it.price().toInt() }
            mAdWorker?.info?.isWinner?.let { isWinner = it }

            // dismiss can be reached twice for one ad: here with the price on exposure, and again
            // without it on close or skip.
            adCallback?.dismiss(price)
        }

        override fun onAdPresent() {
            super.onAdPresent()
        }

        override fun onAdShowFailed(error: AdError?) {
            adCallback?.finish()
            closeSplash()
        }

        override fun onRenderFail(error: AdError?) {
            super.onRenderFail(error)
            adCallback?.finish()
            closeSplash()
        }

        override fun onAdFailed(message: String?) {
            super.onAdFailed(message)
            mJobCountDown?.cancel()

            adCallback?.finish()
            closeSplash()
        }

        override fun onAdTimeout() {
            super.onAdTimeout()
            adCallback?.finish()
            closeSplash()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            adCallback?.dismiss()
            closeSplash()
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
            adCallback?.dismiss()
            closeSplash()
        }

        override fun onAdSkip() {
            super.onAdSkip()
            adCallback?.dismiss()
            closeSplash()
        }
    }


    /**
     * Clears the container before releasing the worker, then finishes the activity; both listener
     * events and the countdown end here.
     */
    fun closeSplash() {
        binding.adContainer.removeAllViews()
        mAdWorker?.release()
        finish()
    }

    private fun showSplash() {
        val adId = intent.getStringExtra(StringDecoder.decode("NwEUKAUbFR0=")) ?: ""
        // start never puts this extra, so launches through start always use the 15000 ms default.
        val timeout = intent.getLongExtra(StringDecoder.decode("NAUOMS4GEx4d"), 15000L)

        // Close the splash if no ad has loaded within the timeout
        mJobCountDown = lifecycleScope.launch {
            // The timer is cancelled in onAdLoaded, onAdFailed, onDestroy and when a cached ad is
            // shown, so it closes the splash only when no ad has come after this delay (15000 ms
            // by default).
            delay(timeout)
            closeSplash()
        }

        // For a cached worker the countdown is cancelled before show, so no timeout guards this
        // path; the container is attached first so the ad renders into this activity's layout.
        if (AdManager.hasWorker(adId)) {
            mAdWorker = AdManager.getWorker(adId)
            mAdWorker?.container?.setContainer(binding.adContainer)
            mJobCountDown?.cancel()
            AdManager.register(adId, listener)
            AdManager.show(adId, this, binding.adContainer)
        } else {
            // A fresh worker only loads here; onAdLoaded later cancels the countdown and calls
            // show.
            mAdWorker = AdWorker(
                this, AdRequest(adId),
                AdContainer().apply { setContainer(binding.adContainer) }
            )
            mAdWorker?.setListener(listener)
            mAdWorker?.load()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showSplash()
    }


    override fun onDestroy() {
        super.onDestroy()
        mJobCountDown?.cancel()
    }
}
