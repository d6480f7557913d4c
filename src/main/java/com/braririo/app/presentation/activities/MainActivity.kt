/*
 * The main screen: BaseToolbarActivity with the activity_main layout.
 */
package com.braririo.app.presentation.activities

import com.braririo.app.R

class MainActivity : BaseToolbarActivity() {

    override val layoutId = R.layout.activity_main

}
