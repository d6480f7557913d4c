/*
 * Drives the cart icon in MainActivity's toolbar under Robolectric, once with an empty cart and
 * once with a filled one. The cart is the process-wide CoreManager.cart. It is filled before
 * launch, because the count shown is read when the screen is built. It is emptied after each test
 * so nothing leaks into the next. With no products, a tap shows the empty-cart tooltip and starts
 * nothing; with products, it starts CartActivity and shows no popup.
 */
package com.braririo.app.presentation.activities

import android.view.View
import android.widget.TextView
import com.braririo.app.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.presentation.activities.CartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseToolbarActivityTest {

    @After
    fun emptyCart() = CoreManager.cart.products.clear()

    /**
     * A getter, so each use takes the current application's shadow.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun emptyCartShowsZeroAndTapShowsTooltip() {
        val activity = launch()

        assertEquals("0", activity.findViewById<TextView>(R.id.tvTotalProductsCart).text.toString())
        activity.findViewById<View>(R.id.layoutIconCart).performClick()

        val tooltip = app.latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals(activity.getString(R.string.empty_cart), (tooltip.contentView as TextView).text)
        // An empty cart must not navigate.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun cartWithProductsShowsCountAndTapOpensCart() {
        // Two ids, one unit each, so the badge must read 2.
        CoreManager.cart.products += listOf("gondola-tour", "doge-palace")
        val activity = launch()

        assertEquals("2", activity.findViewById<TextView>(R.id.tvTotalProductsCart).text.toString())
        activity.findViewById<View>(R.id.layoutIconCart).performClick()

        val started = app.nextStartedActivity
        assertEquals(CartActivity::class.java.name, started.component?.className)
        assertNull(app.latestPopupWindow)
    }

}
