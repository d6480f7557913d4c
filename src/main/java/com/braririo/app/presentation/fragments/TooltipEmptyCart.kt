package com.braririo.app.presentation.fragments

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.braririo.app.R

/**
 * Shows the empty-cart text in a tooltip below the anchor; a tap outside it closes it.
 */
fun showTooltipEmptyCart(anchor: View, container: View) {
    val text = TextView(container.context).apply {
        setText(R.string.empty_cart)
        setBackgroundResource(R.color.white_100)
        setPadding(24, 16, 24, 16)
    }
    PopupWindow(text, WRAP_CONTENT, WRAP_CONTENT, true).showAsDropDown(anchor)
}
