/*
 * Wraps a blocking Firebase token lookup, keyed by fcmKey with the messaging scope, in a lazy
 * Observable that runs it on each subscription.
 */
package com.peltador.android.pushclient

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Observable

class FcmRegIdFetcher(private val fcmKey: String,
                      private val firebaseInstanceId: FirebaseInstanceId) : PushRegistrationSource {

    override fun observeRegistrationId(): Observable<String> {
        return Observable.fromCallable {
            // A null token throws here and reaches subscribers as onError, not as an emitted
            // value.
            firebaseInstanceId.getToken(fcmKey, FirebaseMessaging.INSTANCE_ID_SCOPE)!!
        }
    }
}
