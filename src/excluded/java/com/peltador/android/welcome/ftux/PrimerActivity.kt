/*
 * Hosts the primer screen. It injects its dependencies, inflates the layout and attaches the
 * presenter on a fresh start only; the presenter then delivers view states through
 * onViewStateChanged. When a state asks for the upsell, the activity subscribes to the SmartLock
 * result stream and swaps the registration upsell fragment into the root container. SmartLock
 * results, errors and completion go to the ecomm client. Activity results are offered to the
 * SmartLock task before the default handling.
 */
package com.peltador.android.welcome.ftux

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.entitlements.EcommClient
import com.peltador.android.onboarding.PrimerPresenter
import com.peltador.android.onboarding.PrimerView
import com.peltador.android.onboarding.PrimerViewState
import com.peltador.android.onboarding.R
import com.peltador.android.onboarding.RegistrationUpsellFragment
import com.peltador.android.subauth.smartlock.SmartLockTask
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_primer.*
import unnamed.ActivityContract
import unnamed.AppInjectables
import unnamed.Logger as AppLogger
import unnamed.InjectorProvider

class PrimerActivity : AppCompatActivity(), PrimerView, ActivityContract {
  @Inject
  lateinit var injectables: AppInjectables
  @Inject
  lateinit var ecommClient: EcommClient
  @Inject
  lateinit var presenter: PrimerPresenter

  /**
   * Lazy, so that the lateinit injectables field is first read after inject() in onCreate. An
   * earlier read would throw UninitializedPropertyAccessException.
   */
  private val smartLockTask by lazy {
    SmartLockTask(
        activity = this,
        authorizeMeterFunction = injectables.authorizeMeterFunction(),
        smartLockClient = injectables.smartLockClient(),
        mainFunction = injectables.mainFunction(),
        activityResultCode = injectables.activityResultCode(),
        smartLockRequestCode = injectables.smartLockRequestCode(),
        appScope = injectables.appScope(),
        ensureSecretKeyStoredFunction = injectables.ensureSecretKeyStoredFunction(),
        bgContext = injectables.bgContext()
    )
  }

  private val disposables = CompositeDisposable()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // handleActivityResult returns true when the request belongs to SmartLock, and in that case
    // the default handling is skipped.
    if (smartLockTask.handleActivityResult(requestCode, resultCode, data)) {
      AppLogger.log("SmartLockTask consumed onActivityResult()")
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so every injected field is set before the rest of this
    // method reads it.
    InjectorProvider.provideInjector(application)
        .inject(this)

    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_primer)

    // When restoring from saved state, the presenter is not attached here, so this instance gets
    // no view states from this call.
    if (savedInstanceState == null)
      presenter.attach(this)
  }

  override fun onViewStateChanged(viewState: PrimerViewState) {
    if (viewState.shouldShowUpsell())
      showRegistrationUpsell()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detach()
    // Disposing ends every SmartLock subscription. Anything added to the composite afterwards is
    // disposed at once.
    disposables.dispose()
  }

  private fun showRegistrationUpsell() {
    // The subscription is made before the fragment is committed. Each call adds one more
    // subscription to disposables.
    subscribeSmartLockResult()

    // The fragment's simple class name is its tag. commit() is asynchronous, so the swap happens
    // on a later main-thread pass.
    supportFragmentManager.beginTransaction().apply {
      replace(activityPrimerRoot.id,
          RegistrationUpsellFragment.f.a(),
          RegistrationUpsellFragment::class.java.simpleName)
    }.commit()
  }

  private fun subscribeSmartLockResult() {
    // The result, error and completion events go to separate handlers, and only results pass
    // through this activity.
    disposables += smartLockTask.getResultStream()
        .subscribe(this::handleSmartLockResult,
            ecommClient::onSmartLockError,
            ecommClient::onSmartLockComplete)
  }

  private fun handleSmartLockResult(result: SmartLockTask.Result) {
    ecommClient.onSmartLockResult(result)

    // result code reported when the login flow was completed through SmartLock
    if (result == SmartLockTask.Result.LOGIN_COMPLETE)
      // This only sets the result the caller receives once this activity finishes; it does not
      // finish the activity.
      setResult(6)
  }

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, PrimerActivity::class.java)
    }
  }
}
