/*
 * Base activity that wires the toolbar cart icon. setup calls setupCart, which hands the cart view
 * ids and colour resources to prepareCart along with a click callback. The callback receives the
 * product count and either navigates to the cart or shows the empty-cart tooltip over the badge
 * container. Views are looked up lazily on first access, not when the activity is constructed.
 */
package com.braririo.app.presentation.activities

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.presentation.fragments.showTooltipEmptyCart
import com.braririo.kosmo.of
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.cart.prepareCart
import com.braririo.old_core.app.presentation.activities.DefaultActivity
import com.braririo.coreBase.R as CoreBaseR

abstract class BaseToolbarActivity : DefaultActivity() {

    private val layoutIconCart: ViewGroup by lazyOn(R.id.layoutIconCart)
    /**
     * Protected so subclasses can reach the badge container, the cart icon and the count views.
     */
    protected val containerItemCartBadge: ViewGroup by lazy { of(R.id.containerItemCartBadge, this) }

    protected val imgCart: ImageView by lazy { of(R.id.imgCart, this) }

    protected val tvTotalProductsCart: TextView by lazy { of(R.id.tvTotalProductsCart, this) }

    /**
     * A subclass that overrides setup must call super or setupCart, otherwise the cart icon is
     * never configured.
     */
    override fun setup() {
        setupCart()
    }

    /**
     * Internal, so other code in this module can re-run the cart wiring outside setup.
     */
    internal fun setupCart() {
        // All badge backgrounds are transparent, and the icon and count are white. Filled and
        // empty badges share colorBraririo, so the badge colour does not change with the count.
        layoutIconCart.prepareCart(
            this,
            R.id.layoutIconCart,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            bgBadgeRound = CoreBaseR.color.transparent,
            bgBasket = CoreBaseR.color.transparent,
            bgBadgeNumber = CoreBaseR.color.transparent,
            bgTextBadgeNumber = CoreBaseR.color.transparent,
            colorBasket = CoreBaseR.color.white_100,
            colorTextBadgeNumber = CoreBaseR.color.white_100,
            bgBadgeNumberSelector = CoreBaseR.drawable.bg_menu_badge_default,
            bgIconSelector = CoreBaseR.drawable.bg_menu_badge_default,
            colorIconSelector = CoreBaseR.color.grey_06,
            colorItemFilledBadges = CoreBaseR.color.colorBraririo,
            colorItemEmptyBadges = CoreBaseR.color.colorBraririo,
            false,
        ) { totalProducts ->
            // Opens the cart when it has products, otherwise hints that it is empty
            if (totalProducts > 0) {
                CoreManager.navigator.navigateToCart(this)
            } else {
                showTooltipEmptyCart(containerItemCartBadge, containerItemCartBadge)
            }
        }
    }

}
