/*
 * Checks which URI template the DeepLinkDispatch loader matches for each link shape and which
 * parameters it extracts, and that every match targets DeepLinkManager. The second test runs the
 * whole path under Robolectric. DeepLinkActivity dispatches a link, the started intent reaches
 * DeepLinkManager with paramA and paramB as string extras, and DeepLinkManager then starts
 * MainActivity. A host that is not registered gives no match.
 */
package com.braririo.app.presentation.deep_links

import android.content.Intent
import android.net.Uri
import com.braririo.app.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    private val loader = DeepLinkActivityDetailsModuleLoader()

    /**
     * Asserts the target first, so every parse call also checks that DeepLinkManager receives the
     * link.
     */
    private fun parse(uri: String): Pair<String, Map<String, String>> {
        val entry = loader.parseUri(uri)
        assertEquals(DeepLinkManager::class.java, entry.activityClass)
        return entry.uriTemplate to entry.getParameters(uri)
    }

    @Test
    fun eachShapeMatchesTheTemplateOfThatShape() {
        // links-a's template ends in a slash and links-e's does not; each link matches its own
        // host's shape.
        assertEquals(
            "https://www.links-a.example/{paramA}/{paramB}/" to mapOf("paramA" to "sestieri", "paramB" to "castello"),
            parse("https://www.links-a.example/sestieri/castello/")
        )
        assertEquals(
            "https://www.links-e.example/{paramA}/{paramB}" to mapOf("paramA" to "sestieri", "paramB" to "castello"),
            parse("https://www.links-e.example/sestieri/castello")
        )
        assertEquals(
            "https://www.links-b.example/{paramA}" to mapOf("paramA" to "murano"),
            parse("https://www.links-b.example/murano")
        )
        // A bare host with no slash still matches the root template and yields no parameters.
        assertEquals("https://www.links-d.example/" to emptyMap<String, String>(), parse("https://www.links-d.example"))
        // An unregistered host returns null instead of an entry.
        assertNull(loader.parseUri("https://www.other.example/sestieri/castello"))
    }

    @Test
    fun linkOpensDeepLinkManagerWhichOpensTheMainScreen() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.links-c.example/sestieri/san-marco"))
        // setup runs onCreate, which dispatches and finishes; the started intent waits on the
        // application shadow.
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()

        val landed = app.nextStartedActivity
        assertEquals(DeepLinkManager::class.java.name, landed.component?.className)
        // The path segments sestieri and san-marco arrive as paramA and paramB.
        assertEquals("sestieri", landed.getStringExtra("paramA"))
        assertEquals("san-marco", landed.getStringExtra("paramB"))

        // The received intent is replayed into DeepLinkManager to follow the second hop.
        Robolectric.buildActivity(DeepLinkManager::class.java, landed).setup()
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

}
