/*
 * Exercises view and theme helpers under Robolectric: a page transformer, attribute and colour
 * utilities, a dialog custom view, component enabling through the package manager, an insets
 * padding rule, and Material shape and elevation helpers. Each test builds plain views or contexts
 * and compares the resulting view properties or returned values with fixed numbers. The dark and
 * light wrappers around the application supply the two Material theme contexts that the
 * theme-dependent tests compare.
 */
package com.bumptech.glide

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpersViewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Material themes with a dark and a light window background; the theme and elevation tests
     * expect different answers from each.
     */
    private val dark = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents)
    private val light = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)

    @Test
    fun pageTransformerTurnsFadesAndHidesPages() {
        val page = View(app)
        // Lays the page out 100 pixels wide, so translations come out as a fraction of that width.
        page.layout(0, 0, 100, 100)
        Helpers.a.transformPage(page, -0.5f)
        // At -0.5 the expected values are a 50-pixel shift, a 45-degree turn, half opacity and a
        // left-edge pivot.
        assertEquals(listOf(50f, 45f, 0.5f, 0f), listOf(page.translationX, page.rotation, page.alpha, page.pivotX))
        assertEquals(View.VISIBLE, page.visibility)
        Helpers.a.transformPage(page, 0.5f)
        // At +0.5 the page shifts 50 pixels the other way but keeps zero rotation and full
        // opacity, so the two sides are handled differently.
        assertEquals(listOf(-50f, 0f, 1f), listOf(page.translationX, page.rotation, page.alpha))
        for (position in floatArrayOf(-2f, 2f)) {
            // Visibility is reset first, so GONE can only come from the transform; at -2 and 2,
            // more than one page away, the page is transparent and hidden.
            page.visibility = View.VISIBLE
            Helpers.a.transformPage(page, position)
            assertEquals(0f, page.alpha, 0f)
            assertEquals(View.GONE, page.visibility)
        }
    }

    @Test
    fun themeAndColourHelpers() {
        assertTrue(Helpers.a.isWindowBackgroundDark(dark))
        assertFalse(Helpers.a.isWindowBackgroundDark(light))
        // Reads the accent straight from the light theme, with 1 if absent, so the helper's result
        // can be compared with the theme's own value.
        val accent = light.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).getColor(0, 1)
        assertEquals(accent, Helpers.a.resolveColor(light, android.R.attr.colorAccent))
        // dotGap is not defined in the plain Material theme, so both resolvers return the supplied
        // fallback, 7 and 9.
        assertEquals(7, Helpers.a.resolveColor(light, code.name.monkey.retromusic.R.attr.dotGap, 7))
        assertEquals(9, Helpers.resolveInteger(light, code.name.monkey.retromusic.R.attr.dotGap, 9))
        assertEquals(accent, Helpers.resolveInteger(light, android.R.attr.colorAccent, 9))
        val error = assertThrows(IllegalArgumentException::class.java) {
            // resolveOrThrow on a missing attribute throws, and the message names the view's
            // class.
            Helpers.resolveOrThrow(TextView(light), code.name.monkey.retromusic.R.attr.dotGap)
        }
        assertTrue(error.message!!.contains("android.widget.TextView"))
        // Alpha 0xC8 is 200; 200 × 128 / 255 ≈ 100.4, and the expected alpha is 100.
        assertEquals(100, Color.alpha(Helpers.multiplyAlpha(0xC8FF0000.toInt(), 128)))
        // Layering white and black at 0.5 gives 255 × 0.5 = 127.5 per channel, expected as 0x7F
        // with full alpha.
        assertEquals(0xFF7F7F7F.toInt(), Helpers.layer(Color.WHITE, Color.BLACK, 0.5f))
        // 0 is transparent black and counts as not light, like opaque black.
        assertEquals(listOf(false, true, false), listOf(Helpers.isColorLight(0), Helpers.isColorLight(Color.WHITE), Helpers.isColorLight(Color.BLACK)))
        assertEquals(listOf(0f, 1f, 0.3f), listOf(Helpers.clampToUnit(-1f), Helpers.clampToUnit(2f), Helpers.clampToUnit(0.3f)))
    }

    @Test
    fun dialogCustomView() {
        val dialog = MaterialDialog(light)
        // Asking for the custom view before one is set is an illegal state.
        assertThrows(IllegalStateException::class.java) { Helpers.getCustomView(dialog) }
        assertSame(dialog, Helpers.customView(dialog, android.R.layout.simple_list_item_1, true, 0))
        assertTrue(Helpers.getCustomView(dialog) is TextView)
        // The config entry is true when the final argument is 0 and false when it is 8, as the
        // next dialog checks.
        assertEquals(true, dialog.config["md.custom_view_no_vertical_padding"])
        val other = Helpers.customView(MaterialDialog(light), android.R.layout.simple_list_item_1, true, 8)
        assertEquals(false, other.config["md.custom_view_no_vertical_padding"])
        // The call with id 1 and false is rejected with this fixed message.
        val error = assertThrows(IllegalArgumentException::class.java) { Helpers.customView(dialog, 1, false, 1) }
        assertEquals("customView: You must specify a resource ID or literal value", error.message)
    }

    @Test
    fun enableComponentUnlessEnabled() {
        val pm = app.packageManager
        // Registers an activity of this package in the shadow package manager with the given
        // manifest enabled flag, and returns its component name.
        fun component(name: String, enabled: Boolean) = ComponentName(app.packageName, name).also {
            shadowOf(pm).addOrUpdateActivity(ActivityInfo().apply { packageName = app.packageName; this.name = name; this.enabled = enabled })
        }
        val offInManifest = component("a.Off", false)
        val onInManifest = component("a.On", true)
        val disabled = component("a.Disabled", true)
        pm.setComponentEnabledSetting(disabled, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
        // a.Missing is never registered, so it covers a component unknown to the package manager.
        for (name in listOf(offInManifest, onInManifest, disabled, ComponentName(app.packageName, "a.Missing"))) {
            Helpers.enableComponent(pm, name, PackageManager.GET_ACTIVITIES)
        }
        // A component disabled in its manifest is switched to ENABLED, while one already enabled
        // there keeps DEFAULT. The explicitly DISABLED one and the unregistered name also end up
        // ENABLED.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(offInManifest))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(onInManifest))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(disabled))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(ComponentName(app.packageName, "a.Missing")))
    }

    @Test
    fun insetterPadsByTheInsetAndKeepsTheInitialState() {
        val view = View(app)
        view.setPadding(0, 0, 0, 5)
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build()
        // Doing the setup and dispatch twice checks that the padding stays 5 + 48 = 53, not 101.
        // So the inset is added to the view's initial padding each time, not to the already padded
        // value.
        repeat(2) {
            Helpers.applyInsetter(view) { type(navigationBars = true) { padding(bottom = true) } }
            ViewCompat.dispatchApplyWindowInsets(view, insets)
            assertEquals(53, view.paddingBottom)
        }
    }

    @Test
    fun shapeAndElevation() {
        // Only 1 is expected to give a cut corner; 0 and 5 both give rounded ones.
        assertTrue(Helpers.createCornerTreatment(1) is CutCornerTreatment)
        assertTrue(Helpers.createCornerTreatment(0) is RoundedCornerTreatment && Helpers.createCornerTreatment(5) is RoundedCornerTreatment)
        // The edge treatment must be the base EdgeTreatment class itself, not a subclass.
        assertEquals(com.google.android.material.shape.EdgeTreatment::class.java, Helpers.createEdgeTreatment().javaClass)
        // With the view nested under parents at elevations 8 and 4, the dark case expects their
        // sum, 12, as the drawable's parent elevation, and the light case expects 0.
        for ((context, expected) in listOf(dark to 12f, light to 0f)) {
            val outer = FrameLayout(context).apply { elevation = 8f }
            val inner = FrameLayout(context).apply { elevation = 4f }
            val view = View(context)
            outer.addView(inner)
            inner.addView(view)
            val drawable = MaterialShapeDrawable.createWithElevationOverlay(context)
            view.background = drawable
            Helpers.setElevation(view, 6f)
            Helpers.setParentAbsoluteElevation(view)
            // setElevation passes 6 through to the background drawable.
            assertEquals(6f, drawable.elevation, 0f)
            assertEquals(expected, drawable.parentAbsoluteElevation, 0f)
        }
    }
}
