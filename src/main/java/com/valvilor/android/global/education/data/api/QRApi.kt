/*
 * Retrofit endpoints for QR claim codes. Unlike the other APIs, these return a Call that the
 * caller must execute or enqueue, and its QrResponse body may be null.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.qr.QrResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QRApi {

    @GET("api/scanqr")
    fun getQRResult(@Query("code") claimCode: String): Call<QrResponse?>

    @POST("api/app/redeem")
    fun getResultClass(
        @Query("code") claimCode: String,
        @Query("type") type: String
    ): Call<QrResponse?>

}
