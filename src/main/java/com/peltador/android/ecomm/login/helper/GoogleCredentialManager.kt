/*
 * Wraps the Google Play services Credentials API in RxJava, turning credential reads into a Single
 * and credential saves into a Completable. Each call sends the request to the client and emits
 * from the finished task. When the failure is a ResolvableApiException, it instead stores the
 * emitter in a field and opens the resolution UI on the activity. The host activity must pass its
 * onActivityResult calls to this class so the stored emitter gets the user's outcome. One emitter
 * field exists per operation kind, so a second resolving call replaces the first pending one.
 */
package com.peltador.android.ecomm.login.helper

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import unnamed.Logger

/**
 * resolveHints decides whether a read failing with SIGN_IN_REQUIRED may open its resolution UI;
 * when false, that case fails at once.
 */
class GoogleCredentialManager(
    private val activity: Activity,
    private val resolveHints: Boolean = true
) : LifecycleObserver {

    companion object {
        /**
         * Base of the request codes handed to startResolutionForResult and matched again in
         * onActivityResult.
         */
        private var baseRequestCode = 11003
        private val requestCodeIncrementor = AtomicInteger()

        /**
         * The incrementor starts at 0 and these run in declaration order, so the read code is
         * 11003 and the save code is 11004.
         */
        val REQUEST_CODE_CREDENTIALS_READ =
            baseRequestCode + requestCodeIncrementor.getAndIncrement()
        val REQUEST_CODE_CREDENTIALS_SAVE =
            baseRequestCode + requestCodeIncrementor.getAndIncrement()
    }

    /**
     * The client is built from the application context with forceEnableSaveDialog set, so a save
     * can surface a resolvable confirmation rather than completing silently.
     */
    protected var credentialsClient: CredentialsClient = CredentialsOptions.Builder().forceEnableSaveDialog().build().let {
        Credentials.getClient(activity.applicationContext, it)
    }

    /**
     * Holds the emitter of a save whose resolution UI is open, until onActivityResult delivers the
     * result to it.
     */
    protected var saveSubscriber: CompletableEmitter? = null
    /**
     * Holds the emitter of a read whose resolution UI is open, until onActivityResult delivers the
     * result to it.
     */
    protected var requestSubscriber: SingleEmitter<in Credential>? = null

    /**
     * Returns true only for this class's two request codes, telling the caller the result was
     * consumed; any other code returns false and touches no emitter.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            REQUEST_CODE_CREDENTIALS_READ -> {
                // A read counts as resolved only with RESULT_OK, a non-null intent and a
                // Credential extra; anything else, including cancellation, errors with
                // NoSuchElementException.
                if (resultCode == Activity.RESULT_OK
                    && data != null &&
                    data.hasExtra(Credential.EXTRA_KEY)
                ) {
                    Logger.i("Credential Request was resolved & successful")
                    val credential: Credential  = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)!!
                    requestSubscriber?.onSuccess(credential);
                } else {
                    Logger.e("Credential Request was not successful")
                    requestSubscriber?.onError(NoSuchElementException())

                }
                true
            }
            REQUEST_CODE_CREDENTIALS_SAVE -> {
                // For saves only the result code matters; any non-OK result errors the pending
                // Completable.
                if (resultCode == Activity.RESULT_OK) {
                    Logger.i("Credential Save was resolved & successful")
                    saveSubscriber?.onComplete()
                } else {
                    Logger.e("Credential Save was not successful")
                    saveSubscriber?.onError(RuntimeException("Credential Not saved"))
                }
                true
            }
            else -> false
        }
    }

    /**
     * Nothing reaches the client until subscription. A task that is already complete is handled
     * synchronously; otherwise handling waits in a continueWith callback.
     */
    fun saveCredential(credential: Credential): Completable {

        return Completable.create { subscriber ->
            Logger.i("saveCredential: *** : ${credential.id}")
            credentialsClient.save(credential).apply {
                if (isComplete) {
                    resolveSaveTask(subscriber = subscriber, task = this)
                } else {
                    continueWith {
                        resolveSaveTask(subscriber, it)
                    }
                }
            }
        }
    }

    /**
     * Uses the same subscribe-time flow as saveCredential, but any failure that is not resolved
     * reaches the subscriber as NoSuchElementException.
     */
    fun requestCredentials(request: CredentialRequest): Single<Credential> {
        return Single.create<Credential> { subscriber ->
            Logger.i("requestCredentials")
            credentialsClient.request(request).apply {
                if (isComplete) {
                    resolveRequestTask(subscriber, this)
                } else {
                    continueWith {
                        resolveRequestTask(subscriber, it)
                    }
                }
            }
        }
    }


    /**
     * A successful task completes the subscriber. A resolvable failure parks the emitter and opens
     * the save UI. Any other exception goes through unchanged. A failed task with no exception
     * yields RuntimeException.
     */
    private fun resolveSaveTask(subscriber: CompletableEmitter, task: Task<Void>) {
        when {
            task.isSuccessful -> {
                Logger.i("Credential Save was successful")
                subscriber.onComplete()
            }
            else -> {
                val e = task.exception
                if (e != null) {
                    if (e is ResolvableApiException) {
                        Logger.w(e, "Credential Save is resolving...")
                        saveSubscriber = subscriber
                        e.startResolutionForResult(
                            activity,
                            REQUEST_CODE_CREDENTIALS_SAVE
                        )
                    } else {
                        Logger.e(e, "Credential Save was unsuccessful")
                        subscriber.onError(e)
                    }
                } else {
                    Logger.i("Credential Save was successful")
                    subscriber.onError(RuntimeException("Credential Not saved"))
                }
            }
        }
    }

    private fun resolveRequestTask(
        subscriber: SingleEmitter<in Credential>,
        task: Task<CredentialRequestResponse>
    ) {
        // A success with a null result still fails. For example, SIGN_IN_REQUIRED with
        // resolveHints false errors at once instead of prompting, while any other resolvable
        // status opens the read UI.
        when {
            task.isSuccessful -> {
                if (task.result != null) {
                    val credential = task.result!!.credential!!
                    Logger.i("readCredentials Success: ${credential.id}")
                    subscriber.onSuccess(credential)
                } else {
                    Logger.e("Credential Request was successful but result was empty")
                    subscriber.onError(NoSuchElementException())
                }

            }
            else -> {
                val e = task.exception
                if (e != null) {
                    if (e is ResolvableApiException) {
                        // Resolving would require the user to sign in, which is only done when hints may be resolved
                        if (e.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED && !resolveHints) {
                            Logger.e("Credential Save Request resolve requires sign-in but not allowed (resolveHints = $resolveHints)")
                            subscriber.onError(NoSuchElementException())
                        } else {
                            Logger.w(e, "Credential Request is resolving...")
                            requestSubscriber = subscriber
                            e.startResolutionForResult(activity, REQUEST_CODE_CREDENTIALS_READ)
                        }
                    } else {
                        Logger.e(e, "Credential Request was unsuccessful")
                        subscriber.onError(NoSuchElementException())
                    }
                } else {
                    Logger.e("Credential Save Request was unsuccessful")
                    subscriber.onError(NoSuchElementException())
                }
            }
        }
    }
}
