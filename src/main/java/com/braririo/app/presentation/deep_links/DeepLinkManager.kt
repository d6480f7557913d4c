package com.braririo.app.presentation.deep_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.braririo.app.presentation.activities.MainActivity

/**
 * Lands every link of DeepLinkActivityDetailsModuleLoader, which puts the link's paramA and paramB
 * in the extras, on the main screen.
 */
class DeepLinkManager : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
