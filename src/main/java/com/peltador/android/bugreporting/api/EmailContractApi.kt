/*
 * Declares the Retrofit HTTP calls for bug reporting. Two POST calls send a JSON body to paths
 * relative to the configured base URL. The PUT call sends raw file bytes to a full URL supplied
 * per call. Every call returns the raw Response, so callers check success themselves.
 */
package com.peltador.android.bugreporting.api

import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

import kotlin.Unit

interface EmailContractApi {
    @POST("createemailcontact")
    suspend fun sendBugReport(@Body emailContactInputRequest: EmailContactInputRequest): Response<Unit>

    /**
     * Responds with the presigned URL data that the upload call needs.
     */
    @POST("createpresigneds3url")
    suspend fun createPresignedUrls(@Body createPresignedUrlsRequest: CreatePresignedUrlsRequest): Response<CreatePresignedUrlsResponse>

    @PUT
    suspend fun uploadFilesToPresignedUrls(
        @Url presignedUrl: String,
        @Body file: RequestBody,
        @Header("Content-Type") contentType: String
    ): Response<Unit>
}
