/*
 * Builds a ProductLandingModel from one JSON response, trying remote config, then the stored
 * database response, then a seeded one. Responses from remote config or the seeder are saved to
 * the database before the chosen JSON is parsed with Gson.
 */
package com.peltador.android.productlanding

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.ProductLandingResponse
import unnamed.RemoteConfig
import unnamed.ResponseSeeder

class ProductLandingDataSource(
    private val remoteConfig: RemoteConfig,
    private val productLandingResponseDatabase: ProductLandingResponseDatabase,
    private val seeder: ResponseSeeder
) {

    /**
     * Gson maps snake_case JSON keys onto camelCase fields, so end_time_interval fills
     * endTimeInterval.
     */
    private var gson: Gson = GsonBuilder().disableHtmlEscaping()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    private fun deserialize(source: String): ProductLandingModel =
        gson.fromJson(source, ProductLandingModel::class.java)

    /**
     * A remote call that errors, takes over one second or returns an empty string completes empty
     * instead of failing, so the caller falls back to the database.
     */
    private fun getResponseFromRemoteConfig(): Maybe<ProductLandingResponse> =
        Single.fromCallable { remoteConfig.remoteJson() }
            .timeout(1L, TimeUnit.SECONDS)
            .filter { it.isNotEmpty() }
            .onErrorComplete()
            .map { ProductLandingResponse(1, it) }
            .doOnSuccess(::updateDatabase)

    /**
     * If reading the stored response errors, the seeder's response is used and saved instead.
     */
    private fun getResponseFromDatabase(): Single<ProductLandingResponse> =
        productLandingResponseDatabase.responseDao()
            .getResponse()
            .onErrorResumeNext(seedIfEmpty())

    private fun seedIfEmpty(): Single<ProductLandingResponse> =
        Single.fromCallable { seeder.seedResponse() }
            .doOnSuccess(::updateDatabase)

    private fun updateDatabase(response: ProductLandingResponse) {
        productLandingResponseDatabase.responseDao().saveResponse(response)
    }

    // Remote config first, then the stored response, seeded when nothing is stored.
    fun fetchProductLandingModel(): Single<ProductLandingModel> {
        return getResponseFromRemoteConfig()
            .switchIfEmpty(getResponseFromDatabase())
            .map { it.json }
            .map { deserialize(it) }
    }
}
