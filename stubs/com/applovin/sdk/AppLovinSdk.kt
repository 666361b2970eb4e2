// Stand-in for the AppLovin ad SDK's entry point: an ad service is not rebuilt here. It keeps the
// mediation provider and reports initialization at once.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor(private val context: Context) {
    var mediationProvider: String? = null
    var isInitialized = false
        private set

    fun initializeSdk(listener: SdkInitializationListener) {
        // Completes synchronously here; the SDK initializes asynchronously and calls back later.
        isInitialized = true
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private var instance: AppLovinSdk? = null

        /** One instance per application. */
        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk {
            val application = context.applicationContext
            return instance?.takeIf { it.context === application }
                ?: AppLovinSdk(application).also { instance = it }
        }
    }
}
