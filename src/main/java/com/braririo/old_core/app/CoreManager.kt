/*
 * Holds one process-wide cart and navigator, shared by every caller.
 */
package com.braririo.old_core.app

import com.braririo.old_core.app.commons.cart.Cart
import com.braririo.old_core.app.presentation.navigation.Navigator

object CoreManager {

    val cart = Cart()

    val navigator = Navigator()

}
