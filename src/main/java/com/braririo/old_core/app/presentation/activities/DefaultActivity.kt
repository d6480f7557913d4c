package com.braririo.old_core.app.presentation.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.braririo.kosmo.of

/**
 * Sets the subclass's layout, then calls setup, so setup may look up the layout's views.
 */
abstract class DefaultActivity : Activity() {

    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setup()
    }

    protected open fun setup() {}

    protected fun <T : View> lazyOn(id: Int): Lazy<T> = lazy { of(id, this) }

}
