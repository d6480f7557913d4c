/*
 * Sends a real request through an ApiManagerImpl client to a local MockWebServer, then checks the
 * path and the three headers the server received. The server's URL goes in the braririo.apiUrl
 * system property, which UrlUtils.apiUrl reads on each access. The property is cleared in finally
 * so later tests get the default.
 */
package com.braririo.app.data.api

import com.braririo.old_core.app.data.api.CoreApiApp
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class ApiManagerImplTest {

    interface Places {
        @GET("places")
        fun places(): Call<ResponseBody>
    }

    @Test
    fun clientsReachTheApiWithTheAppsHeaders() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("[]"))
            System.setProperty("braririo.apiUrl", server.url("/api/").toString())
            try {
                val manager = ApiManagerImpl("device-7", "com.braririo.venecia")

                // The enqueued body [] coming back shows that the request reached this server.
                assertEquals("[]", manager.getInstance<Places>().places().execute().body()?.string())
                assertTrue(manager.getApiEndPoint() is CoreApiApp)
            } finally {
                System.clearProperty("braririo.apiUrl")
            }

            // The request was already recorded by the call above.
            val request = server.takeRequest()
            // The base path /api/ is kept and the relative places path is appended.
            assertEquals("/api/places", request.path)
            // The user agent joins an app name, version name and package name with slashes.
            assertEquals("braririo-android-app/5.3.5-build.1359/com.braririo.venecia", request.getHeader("User-Agent"))
            assertEquals("device-7", request.getHeader("X-Device-User-Id"))
            assertEquals("com.braririo.venecia", request.getHeader("X-App-Package-Name"))
        }
    }

}
