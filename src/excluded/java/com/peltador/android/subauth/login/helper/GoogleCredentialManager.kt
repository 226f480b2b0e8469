/*
 * Wraps credential read and save calls on the client built in init as RxJava Single and
 * Completable streams. Each call checks whether the returned task has already completed. If so it
 * handles the task at once; otherwise it attaches a continuation. A success emits the result. A
 * failure either errors, or, for a ResolvableApiException, stores the emitter in a pending field
 * and starts a resolution screen under a private request code. The host activity must pass its
 * results to onActivityResult, which matches the code and finishes the stored emitter. Only one
 * pending read and one pending save emitter are held, so a newer resolution replaces an older one.
 */
package com.peltador.android.subauth.login.helper

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CredentialManager
import unnamed.Logger
import unnamed.jq0
import unnamed.mq0
import unnamed.oq0
import unnamed.pq0

/**
 * Helper class around the Google Smart Lock API
 */
class GoogleCredentialManager(private val activity: Activity,
                              private val resolveHints: Boolean) : CredentialManager {

  /**
   * The google play services client
   */
  val client: oq0
  /**
   * Set just before a read resolution starts and finished later by onActivityResult; while it is
   * null, result callbacks go nowhere.
   */
  private var pendingReadEmitter: SingleEmitter<in Credential>? = null
  private var pendingSaveEmitter: CompletableEmitter? = null

  init {
    val options = pq0.a().d().c()
    client = mq0.a(activity.applicationContext, options)
  }

  /**
   * Every way of getting no credential becomes NoSuchElementException: an empty result, a
   * non-resolvable failure, a missing exception, or a refused sign-in. Subscribers therefore see
   * one error type for any of these.
   */
  private fun handleReadResult(emitter: SingleEmitter<in Credential>, task: Task<jq0>) {
    if (task.isSuccessful) {
      if (task.result?.d() != null) {
        val credential = task.result!!.d()!!
        Logger.info("readCredentials Success: " + credential.l())
        emitter.onSuccess(credential)
      } else {
        Logger.error("Credential Request was successful but result was empty")
        emitter.onError(NoSuchElementException())
      }
    } else {
      task.exception?.run {
        if (this is ResolvableApiException) {
          // A SIGN_IN_REQUIRED status fails at once when resolveHints is false; any other
          // resolvable status, or resolveHints true, launches the resolution UI.
          if (statusCode == CommonStatusCodes.SIGN_IN_REQUIRED && !resolveHints) {
            Logger.error("Credential Save Request resolve requires sign-in but not allowed (" +
                    "resolveHints = $resolveHints)")
            emitter.onError(NoSuchElementException())
          } else {
            Logger.warning(this, "Credential Request is resolving...")
            // Stored before the resolution starts, so that onActivityResult can find the emitter
            // when the result arrives.
            pendingReadEmitter = emitter
            (this as ResolvableApiException).startResolutionForResult(activity, readRequestCode)
          }
        } else {
          Logger.exception(this, "Credential Request was unsuccessful")
          emitter.onError(NoSuchElementException())
        }
      } ?: run {
        Logger.error("Credential Save Request was unsuccessful")
        emitter.onError(NoSuchElementException())
      }
    }
  }

  /**
   * Unlike reads, a failed save passes its own exception to the subscriber unless that exception
   * can be resolved.
   */
  private fun handleSaveResult(emitter: CompletableEmitter, task: Task<Void>) {
    if (task.isSuccessful) {
      Logger.info("Credential Save was successful")
      emitter.onComplete()
    } else {
      val e = task.exception
      if (e is ResolvableApiException) {
        Logger.warning(e, "Credential Save is resolving...")
        val resolvableApiException = e as ResolvableApiException?
        pendingSaveEmitter = emitter
        resolvableApiException!!.startResolutionForResult(activity, saveRequestCode)
      } else if (e != null) {
        Logger.exception(e, "Credential Save was unsuccessful")
        emitter.onError(e)
      } else {
        Logger.info("Credential Save was successful")
        emitter.onError(RuntimeException("Credential Not saved"))
      }
    }
  }

  /**
   * Handles the results of the credential resolution requests
   *
   * @param requestCode Request code from Android
   * @param resultCode  Result code from the resolution request
   * @param res         Intent Data from the resolution request
   * @return true if the request data was consumed
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, res: Intent?): Boolean {
    // Returns true for either of this class's request codes, even when no emitter is pending, and
    // false for any other code, so callers can fall through to their own handling.
    var wasResolved = false
    if (requestCode == readRequestCode) {
      wasResolved = true
      // A read succeeds only with RESULT_OK plus the credential extra; for example,
      // RESULT_CANCELED, or RESULT_OK with no data, ends in NoSuchElementException.
      if (resultCode == Activity.RESULT_OK && res != null && res.hasExtra(Credential.EXTRA_KEY)) {
        val credential = res.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
        if (credential == null) {
          Logger.error("Credential Request was not successful: empty credential")
          pendingReadEmitter?.onError(NoSuchElementException())
        } else {
          Logger.info("Credential Request was resolved & successful")
          pendingReadEmitter?.onSuccess(credential)
        }
      } else {
        Logger.error("Credential Request was not successful")
        pendingReadEmitter?.onError(NoSuchElementException())
      }
    } else if (requestCode == saveRequestCode) {
      wasResolved = true
      if (resultCode == Activity.RESULT_OK) {
        Logger.info("Credential Save was resolved & successful")
        pendingSaveEmitter?.onComplete()
      } else {
        Logger.error("Credential Save was not successful")
        pendingSaveEmitter?.onError(RuntimeException("Credential Not saved"))
      }
    }

    return wasResolved
  }

  /**
   * Trigger's Google Smart Lock's request access API
   *
   * @param request the credential request
   */
  fun requestCredentials(request: CredentialRequest): Single<Credential> {
    // The request is issued on each subscription, not when this method is called, so subscribing
    // twice sends two requests.
    return Single.create { emitter ->
      Logger.info("requestCredentials")

      val task = client.c(request)
      // An already-finished task is handled on the subscribing thread; otherwise continueWith,
      // given no executor, runs the handler on the main thread.
      if (task.isComplete) {
        handleReadResult(emitter, task)
      } else {
        task.continueWith { task -> handleReadResult(emitter, task) }
      }
    }
  }

  /**
   * Trigger's Google Smart Lock's save API for the credential provided
   *
   * @param credential the credential to save
   */
  fun saveCredential(credential: Credential): Completable {
    return Completable.create { emitter ->
      Logger.info("saveCredential: ${if (isDebug) credential.k0() else "***"} : ${credential.l()}")
      val task = client.d(credential)
      if (task.isComplete) {
        handleSaveResult(emitter, task)
      } else {
        task.continueWith { task -> handleSaveResult(emitter, task) }
      }
    }
  }

  companion object {
    private const val BASE_REQUEST_CODE = 11003
    private val isDebug = false
    private val requestCodeCounter = AtomicInteger()
    /**
     * Both codes come from one counter starting at 0 and are fixed once per class load: read is
     * 11003 and save is 11004.
     */
    private val readRequestCode = BASE_REQUEST_CODE + requestCodeCounter.getAndIncrement()
    private val saveRequestCode = BASE_REQUEST_CODE + requestCodeCounter.getAndIncrement()
  }
}
