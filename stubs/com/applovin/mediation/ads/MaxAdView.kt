// Stand-in for the AppLovin MAX banner view: an ad service is not rebuilt here. A load succeeds at
// once; the view itself shows only its background.
package com.applovin.mediation.ads

import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(val adUnitId: String, context: Context) : View(context) {
    private var listener: MaxAdViewAdListener? = null
    var isDestroyed = false
        private set

    fun setListener(listener: MaxAdViewAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        // Calls back synchronously here; the SDK's load is asynchronous.
        listener?.onAdLoaded(object : MaxAd {})
    }

    fun destroy() {
        isDestroyed = true
        listener = null
    }
}
