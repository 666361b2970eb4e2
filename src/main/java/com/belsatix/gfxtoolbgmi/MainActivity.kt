/*
 * Shows a settings screen whose eight spinners are filled from string-array resources, and runs
 * AppLovin MAX ads around it: a banner added over the root content view and an interstitial tied
 * to the apply button. onCreate sets up the SDK, then the interstitial, spinners and banner, and
 * wires the button. The activity is the listener for both ads, so every callback below receives
 * banner and interstitial events alike. onDestroy releases both ads.
 */
package com.belsatix.gfxtoolbgmi

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.belsatix.gfxtoolbgmi.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity(), MaxAdViewAdListener, MaxAdListener {

    private lateinit var binding: ActivityMainBinding
    private var adView: MaxAdView? = null
    /**
     * Lateinit, so createInterstitial must run before the click listener or onDestroy touches it.
     */
    private lateinit var interstitialAd: MaxInterstitialAd
    private var retryAttempt = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The mediation provider is set before initializeSdk; the init callback is empty, so ad
        // loads start without waiting for it.
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(this).initializeSdk { configuration: AppLovinSdkConfiguration -> }

        createInterstitial()
        setupSpinners()
        createBannerAd()

        binding.mainApplyBtn.setOnClickListener {
            // When no interstitial is ready, the click only starts a load and shows the toast; the
            // ad appears on a later click once loading has finished.
            if (!interstitialAd.isReady) {
                interstitialAd.loadAd()

                Toast.makeText(this, "Applied Successfully!", Toast.LENGTH_SHORT).show()
            } else {
                interstitialAd.showAd()
            }
        }
    }

    private fun createInterstitial() {
        interstitialAd = MaxInterstitialAd(resources.getString(R.string.appLovin_ad_interstitial), this)
        // Registers this activity for events from this interstitial; the same listener also
        // receives the banner's events.
        interstitialAd.setListener(this)

        // Load the first ad
        interstitialAd.loadAd()
    }

    private fun createBannerAd() {
        adView = MaxAdView(resources.getString(R.string.appLovin_ad_banner), this);
        adView!!.setListener(this);

        // Stretch to the width of the screen
        val width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Banner height from resources, in pixels
        val heightPx: Int = resources.getDimensionPixelSize(R.dimen.banner_height)
        // FrameLayout params match the android.R.id.content container that the banner is added to.
        adView!!.layoutParams = FrameLayout.LayoutParams(width, heightPx);

        // Set background color
        adView!!.setBackgroundColor(resources.getColor(R.color.white));

        val rootView: ViewGroup = findViewById(android.R.id.content);

        // The banner becomes an extra child of the content root, drawn with the inflated layout
        // rather than placed inside it.
        rootView.addView(adView)

        // Load the ad
        adView!!.loadAd();
    }

    /**
     * Each spinner shows its array in resource order; no dropdown resource is set, so the open
     * list reuses simple_spinner_item.
     */
    private fun setupSpinners() {
        val resolutionItems = resources.getStringArray(R.array.List_Resolution)
        val graphicsItems = resources.getStringArray(R.array.List_Graphics)
        val fpsItems = resources.getStringArray(R.array.List_FPS)
        val antiAliasingItems = resources.getStringArray(R.array.List_Anti_Aliasing)
        val stylesItems = resources.getStringArray(R.array.List_Styles)
        val renderingQualityItems = resources.getStringArray(R.array.List_Rendering_Quality)
        val shadowsItems = resources.getStringArray(R.array.List_Shadows)
        val shadowsDistanceItems = resources.getStringArray(R.array.List_Shadow_Distance)

        binding.spinnerResolution.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, resolutionItems)
        binding.spinnerGraphics.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, graphicsItems)
        binding.spinnerFps.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, fpsItems)
        binding.spinnerAntiAliasing.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, antiAliasingItems)
        binding.spinnerStyles.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, stylesItems)
        binding.spinnerRenderingQuality.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, renderingQualityItems)
        binding.spinnerShadows.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, shadowsItems)
        binding.spinnerShadowDistance.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, shadowsDistanceItems)
    }

    override fun onDestroy() {
        // adView is nullable, so destroy is skipped if the banner was never created.
        if (adView != null) {
            adView!!.destroy()
        }
        interstitialAd.destroy()
        super.onDestroy()
    }

    // Ad callbacks need no handling here
    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    /**
     * Nothing reloads the interstitial after it closes; the next load starts from the apply
     * button's not-ready branch.
     */
    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * Failed loads of either ad are not retried here.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    /**
     * Expand and collapse events come only from the banner.
     */
    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
}
