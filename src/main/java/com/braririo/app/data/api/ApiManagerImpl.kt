/*
 * Configures the core API manager with the build's debug flag and user agent plus the device user
 * id and package name. It creates API service instances bound to urlUtils.apiUrl.
 */
package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

@Deprecated("Remove")
class ApiManagerImpl(
    val deviceUserId: String,
    val appPackageName: String
) : CoreApiManagerImpl(
    BuildConfig.DEBUG,
    BuildConfig.USER_AGENT,
    deviceUserId,
    appPackageName
) {

    /**
     * The reified type lets callers write getInstance<Service>(), and urlUtils.apiUrl is read at
     * each call.
     */
    inline fun <reified Q> getInstance(): Q = getInstance(Q::class.java, urlUtils.apiUrl, deviceUserId)

    fun getApiEndPoint(): CoreApiApp = getInstance(CoreApiApp::class.java, urlUtils.apiUrl, deviceUserId)

}
