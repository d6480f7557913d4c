/*
 * Follows the chain of activities an entry starts. Each one that finishes right away is replaced
 * by the next activity it launched, built from that same intent, until one stays open or none was
 * launched. It then prints the last screen's view tree, one line per view, giving its class,
 * resource name and text, indented two spaces per level.
 */
package com.braririo.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braririo.app.presentation.activities.MainActivity
import com.braririo.app.presentation.deep_links.DeepLinkActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: starts the app (or, with -Dlink, the link's entry) and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val link = System.getProperty("link")
        // An unset or empty link property starts at the main screen.
        var activity: Activity = if (link.isNullOrEmpty()) {
            Robolectric.buildActivity(MainActivity::class.java).setup().get()
        } else {
            Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only a finishing activity is followed; for a link, DeepLinkActivity leads to
        // DeepLinkManager, which leads to MainActivity.
        while (activity.isFinishing) {
            // nextStartedActivity removes the intent from the queue, so each launch is followed
            // once.
            val next = app.nextStartedActivity ?: break
            println("${activity.javaClass.simpleName} -> ${next.component?.shortClassName} ${next.extras ?: ""}")
            // The same intent is passed on, so its extras reach the next activity.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        println("Screen: ${activity.javaClass.name}")
        // Only a screen still open has its content view walked.
        if (!activity.isFinishing) print(activity.window.decorView.findViewById(android.R.id.content), "")
    }

    private fun print(view: View, indent: String) {
        // A view without an id prints no #name.
        val id = if (view.id == View.NO_ID) "" else " #" + view.resources.getResourceEntryName(view.id)
        val text = if (view is TextView) " \"${view.text}\"" else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }

}
