/*
 * Answers user id and subscription level queries by delegating each straight to the API service.
 */
package com.peltador.android.feedback.bugreporting.facade

import unnamed.ApiService
import unnamed.UserInfoFacade

class UserInfoFacadeImpl(
    private val api: ApiService
) : UserInfoFacade {
    override suspend fun getUserId(): String? = api.fetchUserId()

    override suspend fun getSubscriptionLevel(): String? = api.fetchSubscriptionLevel()
}
