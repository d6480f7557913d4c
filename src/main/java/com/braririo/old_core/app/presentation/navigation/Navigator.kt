/*
 * Opens the cart screen from the given activity with a plain explicit intent.
 */
package com.braririo.old_core.app.presentation.navigation

import android.app.Activity
import android.content.Intent
import com.braririo.old_core.app.presentation.activities.CartActivity

class Navigator {

    fun navigateToCart(activity: Activity) {
        activity.startActivity(Intent(activity, CartActivity::class.java))
    }

}
