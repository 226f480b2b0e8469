/*
 * Exposes PushSubscriptionAPI.deleteTags as a suspend function value taking the API instance, four
 * strings and a HelixTagsRequest, mirroring AddTagsRef; the descriptor ends in Continuation
 * because deleteTags is suspend.
 */
package com.peltador.android.internal.pushmessaging.subscription

import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to PushSubscriptionAPI.deleteTags
internal object DeleteTagsRef : FunctionReferenceImpl(
    7,
    PushSubscriptionAPI::class.java,
    "deleteTags",
    "deleteTags(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/peltador/android/internal/pushmessaging/subscription/PushSubscriptionAPI\$HelixTagsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (PushSubscriptionAPI, String, String, String, String, PushSubscriptionAPI.HelixTagsRequest) -> Any? {
    /**
     * Passes the arguments to deleteTags unchanged and in the same order, returning its result as
     * Any? without inspecting it.
     */
    override suspend operator fun invoke(
        api: PushSubscriptionAPI,
        userCookie: String,
        userId: String,
        orgId: String,
        appId: String,
        body: PushSubscriptionAPI.HelixTagsRequest
    ): Any? = api.deleteTags(userCookie, userId, orgId, appId, body)
}
