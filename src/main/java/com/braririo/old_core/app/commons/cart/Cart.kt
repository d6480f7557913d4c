package com.braririo.old_core.app.commons.cart

/**
 * The products in the cart, one id per unit.
 */
class Cart {

    val products = mutableListOf<String>()

    val totalProducts get() = products.size

}
