// Stand-ins for the ad SDK (not rebuilt): it has no ad to give, so every load fails and the
// app's fail paths run. BidAdManager keeps the bids the app places; the ad behind a bid is
// fetched by AdWorker on the splash page, where none comes.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

class AdRequest(val adId: String)

class AdError(val code: Int, val message: String?)

class AdInfo(private val price: Double, val isWinner: Boolean?) {
    fun price(): Double = price
}

class AdContainer {
    var container: ViewGroup? = null
        private set

    fun setContainer(container: ViewGroup) {
        this.container = container
    }
}

object AdCallbacks {
    interface Callback {
        fun dismiss(price: Int? = null)
        fun finish()
    }
}

open class SplashListener {
    open fun onStart() {}
    open fun onAdLoaded() {}
    open fun onAdInfoChanged(adInfo: AdInfo?) {}
    open fun onAdExposed() {}
    open fun onAdPresent() {}
    open fun onAdShowFailed(error: AdError?) {}
    open fun onRenderFail(error: AdError?) {}
    open fun onAdFailed(message: String?) {}
    open fun onAdTimeout() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onSkippedVideo() {}
    open fun onAdSkip() {}
}

class AdWorker(val context: Context, val request: AdRequest, val container: AdContainer?) {
    private var listener: SplashListener? = null
    val info: AdInfo? = null

    fun setListener(listener: SplashListener?) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post {
            listener?.onStart()
            listener?.onAdFailed("no ad for ${request.adId}")
        }
    }

    fun show(activity: Activity) {
        listener?.onAdShowFailed(AdError(-1, "no ad loaded"))
    }

    fun release() {
        listener = null
    }
}

object AdManager {
    private val workers = HashMap<String, AdWorker>()

    fun hasWorker(adId: String) = workers.containsKey(adId)

    fun getWorker(adId: String) = workers[adId]

    fun register(adId: String, listener: SplashListener) = workers[adId]?.setListener(listener)

    fun show(adId: String, activity: Activity, container: ViewGroup) = workers[adId]?.show(activity)
}

object BidAdManager {
    private val bids = HashSet<String>()

    fun isAdReady(adId: String) = adId in bids

    fun loadAd(adId: String, activity: Activity, container: ViewGroup) {
        bids.add(adId)
    }
}
