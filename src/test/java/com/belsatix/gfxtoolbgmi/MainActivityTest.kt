/*
 * Robolectric tests that launch MainActivity the way the launcher would and check its layout,
 * spinners, ads and view binding. Every test calls start() first, which drives the activity
 * through setup so that its views and ads exist before any assertion. The helpers then reach into
 * the content frame, whose first child is the bound layout and whose second is the banner, and
 * read the private interstitialAd field by reflection. The AppLovin classes these tests compile
 * against finish loading and SDK initialization synchronously, so readiness can be checked right
 * after a click without waiting.
 */
package com.belsatix.gfxtoolbgmi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.belsatix.gfxtoolbgmi.databinding.ActivityMainBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Starts the activity the way the launcher does: through the manifest's launcher entry. */
    private fun start(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test with a NullPointerException if the manifest declares no launcher
        // activity, and the next assert checks that the launcher entry resolves to MainActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start, postCreate, resume and visible, so the views are attached
        // and measured and onCreate's ad setup has run.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    private fun content(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)

    /**
     * Index 1 assumes the activity adds the banner after setContentView, so the banner follows the
     * layout at index 0; any other order makes this cast throw ClassCastException.
     */
    private fun banner(activity: MainActivity) = content(activity).getChildAt(1) as MaxAdView

    /**
     * Reflection is used because the field is private, so renaming interstitialAd makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private fun interstitial(activity: MainActivity) = MainActivity::class.java
        .getDeclaredField("interstitialAd").apply { isAccessible = true }.get(activity) as MaxInterstitialAd

    @Test
    fun startShowsTheBoundLayoutUnderAnAppCompatTheme() {
        val activity = start().get()
        val root = content(activity).getChildAt(0)
        assertTrue(root is ConstraintLayout)
        assertNotNull(root.findViewById(R.id.main_applyBtn))
        // supportActionBar is non-null only when an AppCompat theme supplies an action bar.
        assertNotNull(activity.supportActionBar)
    }

    @Test
    fun eachSpinnerListsItsArrayAndKeepsTheChoice() {
        val activity = start().get()
        mapOf(
            R.array.List_Resolution to R.id.spinner_resolution,
            R.array.List_Graphics to R.id.spinner_graphics,
            R.array.List_FPS to R.id.spinner_fps,
            R.array.List_Anti_Aliasing to R.id.spinner_anti_aliasing,
            R.array.List_Styles to R.id.spinner_styles,
            R.array.List_Rendering_Quality to R.id.spinner_rendering_quality,
            R.array.List_Shadows to R.id.spinner_shadows,
            R.array.List_Shadow_Distance to R.id.spinner_shadow_distance,
        ).forEach { (array, id) ->
            val items = activity.resources.getStringArray(array).toList()
            val spinner = activity.findViewById<Spinner>(id)
            // Copies the adapter's items into a list, so one equals call compares both the order
            // and the count against the string array.
            assertEquals(items, List(spinner.adapter.count) { spinner.adapter.getItem(it) })
            // Picks the last entry, for example index 2 in a three-item array, so the check cannot
            // pass on the default first selection.
            spinner.setSelection(items.size - 1)
            assertEquals(items.last(), spinner.selectedItem)
        }
    }

    @Test
    fun applyShowsTheReadyInterstitialElseLoadsOneAndToasts() {
        val activity = start().get()
        val sdk = AppLovinSdk.getInstance(activity)
        assertEquals("max", sdk.mediationProvider)
        assertTrue(sdk.isInitialized)
        val interstitial = interstitial(activity)
        assertEquals(activity.getString(R.string.appLovin_ad_interstitial), interstitial.adUnitId)
        // The activity is already ready after start because it loaded an ad during setup, and that
        // load completes at once.
        assertTrue(interstitial.isReady)
        val apply = activity.findViewById<Button>(R.id.main_applyBtn)

        // The first click uses up the ready ad: showing it clears isReady, and no toast appears.
        apply.performClick()
        assertFalse(interstitial.isReady)
        assertNull(ShadowToast.getLatestToast())

        // With no ad ready, the second click takes the other branch: it loads again, which makes
        // the ad ready at once, and shows the toast.
        apply.performClick()
        assertTrue(interstitial.isReady)
        assertEquals("Applied Successfully!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bannerIsFullWidthWhiteAndOnTopOfTheContent() {
        val activity = start().get()
        val banner = banner(activity)
        assertEquals(activity.getString(R.string.appLovin_ad_banner), banner.adUnitId)
        assertEquals(content(activity).width, banner.width)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.banner_height), banner.height)
        // The content frame stacks its children, so a top of 0 puts the banner over the layout
        // instead of pushing the layout down.
        assertEquals(0, banner.top)
        // The cast assumes a plain ColorDrawable background; any other drawable makes it throw
        // ClassCastException.
        assertEquals(Color.WHITE, (banner.background as ColorDrawable).color)
    }

    @Test
    fun destroyDestroysBothAds() {
        val controller = start()
        val banner = banner(controller.get())
        val interstitial = interstitial(controller.get())
        controller.pause().stop().destroy()
        assertTrue(banner.isDestroyed)
        // The interstitial exposes no destroyed flag, so isReady being false is the only visible
        // sign that it was destroyed.
        assertFalse(interstitial.isReady)
    }

    @Test
    fun bindingAttachesToItsParentAndNamesTheFirstMissingView() {
        val activity = start().get()
        val parent = FrameLayout(activity)
        // Passing true attaches the inflated root to parent, which the next assert checks.
        val binding = ActivityMainBinding.inflate(activity.layoutInflater, parent, true)
        assertSame(parent, binding.root.parent)

        val list = binding.spinnerFps.parent as ViewGroup
        // Both spinners are removed, but the error names only spinner_fps, so bind() stops at the
        // first view it misses in its own checking order.
        list.removeView(binding.spinnerStyles)
        list.removeView(binding.spinnerFps)
        // bind() throws rather than returning a partial binding, and the message gives the missing
        // view's full resource name.
        val error = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: com.belsatix.gfxtoolbgmi:id/spinner_fps", error.message)
    }
}
