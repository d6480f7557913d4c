/*
 * Styles a cart icon and its count badge from resource ids, then wires the tap, reading the cart
 * from the shared CoreManager. The count shown is read once, when prepareCart runs, so a later
 * change to the cart needs another call to show it. The tap, though, reads the cart anew each
 * time.
 */
package com.braririo.old_core.app.commons.cart

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braririo.old_core.app.CoreManager

/**
 * Shows the cart's total in the text view, whose parent is the badge, and calls onCartClick with
 * the total on a tap on the layout. With hideEmptyBadge the badge is gone while the cart is empty.
 */
fun ViewGroup.prepareCart(
    activity: Activity,
    layoutId: Int,
    imageId: Int,
    textId: Int,
    bgBadgeRound: Int,
    bgBasket: Int,
    bgBadgeNumber: Int,
    bgTextBadgeNumber: Int,
    colorBasket: Int,
    colorTextBadgeNumber: Int,
    bgBadgeNumberSelector: Int,
    bgIconSelector: Int,
    colorIconSelector: Int,
    colorItemFilledBadges: Int,
    colorItemEmptyBadges: Int,
    hideEmptyBadge: Boolean,
    onCartClick: (totalProducts: Int) -> Unit
) {
    // All three ids must exist under this group; a missing one fails at its first use below.
    val layout = findViewById<ViewGroup>(layoutId)
    val image = findViewById<ImageView>(imageId)
    val text = findViewById<TextView>(textId)
    // The badge is whatever view directly holds the text.
    val badge = text.parent as View
    val totalProducts = CoreManager.cart.totalProducts

    layout.setBackgroundResource(bgIconSelector)
    image.setBackgroundResource(bgBasket)
    // The pressed state takes colorIconSelector; the empty state set matches every other state, so
    // it must come last.
    image.imageTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(activity.getColor(colorIconSelector), activity.getColor(colorBasket))
    )
    // Layers stack in order, round shape at the bottom and selector on top.
    badge.background = LayerDrawable(
        arrayOf(bgBadgeRound, bgBadgeNumber, bgBadgeNumberSelector).map { activity.getDrawable(it) }.toTypedArray()
    )
    // For example, 2 products take the filled colour and 0 takes the empty one.
    badge.backgroundTintList = ColorStateList.valueOf(
        activity.getColor(if (totalProducts > 0) colorItemFilledBadges else colorItemEmptyBadges)
    )
    badge.visibility = if (hideEmptyBadge && totalProducts == 0) View.GONE else View.VISIBLE
    text.setBackgroundResource(bgTextBadgeNumber)
    text.setTextColor(activity.getColor(colorTextBadgeNumber))
    text.text = totalProducts.toString()

    // Reads the total at tap time, so the callback gets the current count, not the one displayed.
    layout.setOnClickListener { onCartClick(CoreManager.cart.totalProducts) }
}
