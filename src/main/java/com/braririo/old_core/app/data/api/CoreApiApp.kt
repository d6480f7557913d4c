package com.braririo.old_core.app.data.api

/**
 * The app API's Retrofit interface.
 */
interface CoreApiApp
