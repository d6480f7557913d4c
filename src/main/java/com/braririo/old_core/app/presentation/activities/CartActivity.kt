/*
 * Shows the cart's product count as one full-screen text, formatted with cart_products and read
 * once on creation.
 */
package com.braririo.old_core.app.presentation.activities

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.braririo.coreBase.R
import com.braririo.old_core.app.CoreManager

class CartActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.cart_products, CoreManager.cart.totalProducts)
        })
    }

}
