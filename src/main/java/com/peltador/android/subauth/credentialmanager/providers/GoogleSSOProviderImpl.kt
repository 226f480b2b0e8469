/*
 * Runs Google sign-in, credential-manager login and password saving for a hosting activity, each
 * inside a temporary ResultFragment attached for the length of the call. Each suspend entry point
 * switches to the injected dispatcher and attaches a fragment. It then runs one helper call and
 * detaches the fragment in a finally block, so the fragment is removed on success, error or
 * cancellation. Credential-manager jobs are tracked in pendingRequests by fragment so that
 * cancelRequest can stop them. The login helpers get getLireSSOResponse as a callback, so
 * attachNetworkManager must be called before any login.
 */
package com.peltador.android.subauth.credentialmanager.providers

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.credentialmanager.network.SSONetworkManager
import com.peltador.android.subauth.credentialmanager.providers.helpers.GoogleCredentialManagerHelper
import com.peltador.android.subauth.credentialmanager.providers.helpers.GoogleSignInHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import unnamed.ConverterFunctions
import unnamed.FragmentListener
import unnamed.LoginResult
import unnamed.Logger
import unnamed.NetworkManagerAware
import unnamed.ResultFragment
import unnamed.SavePasswordResult
import unnamed.SsoResult

class GoogleSSOProviderImpl(
  private val signInHelper: GoogleSignInHelper = GoogleSignInHelper(),
  private val credentialManagerHelper: GoogleCredentialManagerHelper = GoogleCredentialManagerHelper(),
  private val fragmentFactory: (FragmentListener) -> ResultFragment = ConverterFunctions.defaultFragmentFactory(),
  private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : SsoProvider, FragmentListener, NetworkManagerAware {
  /**
   * Read only through getLireSSOResponse; reading it before attachNetworkManager throws
   * UninitializedPropertyAccessException.
   */
  lateinit var networkManager: SSONetworkManager
  private val scope = CoroutineScope(dispatcher)
  /**
   * Maps each attached fragment to its running async job; only the two credential-manager flows
   * add entries, and their finally blocks or cancelRequest remove them; the map is not
   * synchronized.
   */
  private val pendingRequests = mutableMapOf<ResultFragment, Deferred<*>>()

  // Unique per instance so activity results can be matched to this provider.
  val requestCode = idCounter.getAndIncrement() + 10003

  override suspend fun credentialManagerLogin(activity: FragmentActivity): LoginResult =
    withContext(dispatcher) {
      val result = attachFragment(activity, this@GoogleSSOProviderImpl, fragmentFactory)
      // When attachFragment returns null the block is skipped and the attach error below is
      // returned.
      result?.let { fragment ->
        try {
          // In supervisorScope a failing child rethrows at await instead of cancelling the caller,
          // and the catch turns it into an Error; cancellation through cancelRequest throws
          // CancellationException, which the catch also turns into an Error.
          return@withContext supervisorScope {
            val deferred =
              async {
                credentialManagerHelper.login(
                  activity,
                  ::getLireSSOResponse
                )
              }
            // Registered before await so cancelRequest can find the job while this call is
            // suspended.
            pendingRequests[fragment] = deferred
            return@supervisorScope deferred.await()
          }
        } catch (exception: Exception) {
          return@withContext LoginResult.Error("Failed to login with credential manager", exception)
        } finally {
          // The entry is removed before detaching, so a later cancelRequest for this fragment does
          // nothing.
          pendingRequests.remove(fragment)
          detachFragment(fragment)
        }
      }
      return@withContext LoginResult.Error("Failed to attach SSO fragment")
    }

  override suspend fun savePasswordToCredentialManager(
    activity: FragmentActivity,
    userName: String,
    password: String
  ): SavePasswordResult =
    withContext(dispatcher) {
      val result = attachFragment(activity, this@GoogleSSOProviderImpl, fragmentFactory)
      result?.let { fragment ->
        try {
          return@withContext supervisorScope {
            val deferred =
              async {
                credentialManagerHelper.savePassword(
                  activity,
                  userName,
                  password
                )
              }
            pendingRequests[fragment] = deferred
            return@supervisorScope deferred.await()
          }
        } catch (exception: Exception) {
          return@withContext SavePasswordResult.Error(
            "Failed to save password to credential manager",
            exception
          )
        } finally {
          pendingRequests.remove(fragment)
          detachFragment(fragment)
        }
      }
      return@withContext SavePasswordResult.Error("Failed to attach SSO fragment")
    }


  /**
   * remove returns null for unknown fragments, including any from ssoLogin, which registers
   * nothing, so the call is then a no-op.
   */
  override fun cancelRequest(fragment: ResultFragment) {
    pendingRequests.remove(fragment)?.cancel()
  }

  override fun attachNetworkManager(networkManager: SSONetworkManager) {
    this.networkManager = networkManager
  }

  override fun onActivityResult(
    fragment: ResultFragment,
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Results whose code differs from this instance's requestCode are ignored, and their fragment
    // stays attached.
    scope.launch {
      if (requestCode == this@GoogleSSOProviderImpl.requestCode) {
        signInHelper.handleSignInResult(data)
        detachFragment(fragment)
      }
    }
  }

  override suspend fun ssoLogin(activity: FragmentActivity, accountName: String): SsoResult =
    withContext(dispatcher) {
      val result = attachFragment(activity, this@GoogleSSOProviderImpl, fragmentFactory)
      result?.let { fragment ->
        try {
          Logger.tag("SUBAUTH").debug("Attached SSO Fragment. Attempting SSO Login.")
          // requestCode is passed so that the activity result for this sign-in passes the check in
          // onActivityResult.
          val result =
            signInHelper.signIn(
              fragment,
              accountName,
              requestCode,
              ::getLireSSOResponse
            )
          Logger.tag("SUBAUTH").debug("SSO Result: $result")
          return@withContext result
        } catch (exception: Exception) {
          Logger.tag("SUBAUTH").error("SSO Login Exception: $exception")
          return@withContext SsoResult.Error("Error trying to sign in with google", exception)
        } finally {
          // Runs even after an error has been returned, so the fragment never outlives the call.
          detachFragment(fragment)
        }
      }
      return@withContext SsoResult.Error("Failed to attach SSO fragment")
    }

  /**
   * Always asks the network manager for the "google" credentials.
   */
  suspend fun getLireSSOResponse() = networkManager.getSSOCredentials("google")

  companion object {
    // Shared by all instances, so each constructed provider gets the next code: 10003, then 10004.
    private val idCounter = AtomicInteger()
  }
}
