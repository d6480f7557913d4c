package com.braririo.app.presentation.deep_links

import android.app.Activity
import android.os.Bundle
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate

/**
 * Android's entry for the links to the five sites: hands the link to DeepLinkDispatch.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseDeepLinkDelegate(listOf(DeepLinkActivityDetailsModuleLoader())).dispatchFrom(this)
        finish()
    }

}
