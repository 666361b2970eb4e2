// Stand-in for the AppLovin MAX interstitial: an ad service is not rebuilt here. It always has an
// ad at hand, so a load makes it ready at once; showing it displays and closes it.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class MaxInterstitialAd(val adUnitId: String, activity: Activity) {
    private val ad = object : MaxAd {}
    private var listener: MaxAdListener? = null
    var isReady = false
        private set

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    /**
     * Here loading makes the ad ready at once and showing hides it at once, whereas the SDK waits
     * on the network and the user.
     */
    fun loadAd() {
        isReady = true
        listener?.onAdLoaded(ad)
    }

    fun showAd() {
        if (!isReady) {
            listener?.onAdDisplayFailed(ad, object : MaxError {})
            return
        }
        isReady = false
        listener?.onAdDisplayed(ad)
        listener?.onAdHidden(ad)
    }

    fun destroy() {
        isReady = false
        listener = null
    }
}
