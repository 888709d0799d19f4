/*
 * Retrofit endpoint definitions with two POST calls: one opens a session and the other uploads an
 * event batch with an x-content header. Neither call reads a response body.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HoneyCombService {
    @POST("collector/caterpillar/init")
    fun initSession(
        @Body requestBody: RequestBody
    ): Call<Void>

    @POST("collector/caterpillar/batch/collect")
    fun logEventBatch(
        @Header("x-content") headers: String,
        @Body requestBody: RequestBody
    ): Call<Void>

}
