/*
 * Hosts the login screens and shows one fragment at a time in the container view, as a presenter
 * directs. onCreate injects dependencies, locks orientation, attaches the presenter with the
 * LoginParams from the launch intent, and then starts it. After that, the presenter receives back
 * presses, activity results and destruction, and calls back into the view methods to swap
 * fragments, report errors or close. Errors are formatted and handed to whichever login fragment
 * is showing. getSystemService exposes the injected component to anything that asks this context
 * for an ecomm service name.
 */
package com.peltador.android.ecomm.login

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.common.base.Optional
import com.google.common.base.Strings
import com.peltador.android.ecomm.R
import com.peltador.android.ecomm.injection.EcommActivityComponent
import com.peltador.android.ecomm.injection.EcommInjector
import com.peltador.android.ecomm.login.data.models.LoginParams
import com.peltador.android.ecomm.login.ui.fragment.BaseLoginFragment
import com.peltador.android.ecomm.login.ui.fragment.CreateAccountFragment
import com.peltador.android.ecomm.login.ui.fragment.LoginFragment
import com.peltador.android.ecomm.login.ui.fragment.SSOFragment
import com.peltador.android.ecomm.login.ui.fragment.SecureLoginWorkflowFragment
import com.peltador.android.ecomm.login.view.LoginActivityView
import com.peltador.android.ecomm.util.ActivityUtils
import com.peltador.android.ecomm.util.ErrorDialogs
import timber.log.Timber

/** Login activity */
open class LoginActivity : AppCompatActivity(), LoginActivityView {
    private val injected = LoginInjectables()
    private lateinit var ecommActivityComponent: EcommActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any presenter use, because both the
        // injected fields and ecommActivityComponent, which getSystemService returns, must already
        // be set.
        inject()
        // On handsets this sets the theme, which has to happen before the content view is
        // inflated.
        lockOrientation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ecomm_login_activity)
        // This assumes the intent carries LoginParams under EXTRA_ARGUMENTS, as getLoginIntent
        // puts it; if the extra is absent, the cast to a non-null type throws.
        injected.presenter.attach(
            this,
            intent.getSerializableExtra(EXTRA_ARGUMENTS) as LoginParams
        )
        // The presenter is started only after attach, so it already has both the view and the
        // params.
        initUi()
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Back handling is left entirely to the presenter, and super is not called, so back does
        // not finish the activity unless the presenter closes it.
        injected.presenter.onBackPressed()
    }

    override fun onDestroy() {
        injected.presenter.onDestroy()
        super.onDestroy()
    }

    override fun getFmtResString(resId: Int, vararg fmtArgs: Any): String {
        return getString(resId, *fmtArgs)
    }

    override fun getResString(resId: Int): String {
        return getString(resId)
    }

    override fun showErrorMessage(message: String) {
        // The formatted text goes only to the fragment in the container, and only if that fragment
        // is a BaseLoginFragment; otherwise the message is dropped.
        val formatted: String =
            injected.messageFormatter.format(this, message)
        val currentFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is BaseLoginFragment) {
            currentFragment.onError(formatted)
        }
    }

    override fun showErrorMessage(messageId: Int) {
        showErrorMessage(getString(messageId))
    }

    override fun showErrorDialog(
        errorMessage: String,
        realError: Optional<String>,
        log: Optional<String>
    ) {
        // The lambda lets the dialog helper fall back to the inline fragment error path.
        ErrorDialogs.show(
            this,
            injected,
            errorMessage,
            realError,
            log
        ) { message -> showErrorMessage(message) }
    }

    protected fun inject() {
        // The component is built for this activity and kept in a field, because getSystemService
        // returns it later.
        ecommActivityComponent =
            EcommInjector.getInjector().createComponent(this)
        injected.setComponent(ecommActivityComponent)
    }

    override fun showLoginFragment() {
        val title = getString(R.string.ecomm_fragment_title_login)
        configureActionBar(title)
        // Because replace is used, the container holds a single login fragment; commit is
        // asynchronous, so the swap happens later.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            LoginFragment.newInstance()
        ).commit()
    }

    override fun isSSOFragmentShown(): Boolean {
        return supportFragmentManager.findFragmentById(R.id.container) is SSOFragment
    }

    /**
     * The flag only changes the title; the same SSOFragment is shown in both cases.
     */
    override fun showSSOFragment(isLogin: Boolean) {
        val title = getString(
            if (isLogin) R.string.ecomm_fragment_title_login else R.string.ecomm_fragment_title_create_account
        )
        configureActionBar(title)
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            SSOFragment.newInstance()
        ).commit()
    }

    override fun showSecureLoginWorkflowFragment() {
        val title = getString(R.string.ecomm_fragment_title_login)
        configureActionBar(title)
        val secureLoginWorkflowFragment = SecureLoginWorkflowFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            secureLoginWorkflowFragment
        ).commit()
    }

    override fun showCreateAccountFragment() {
        val title = getString(R.string.ecomm_fragment_title_create_account)
        configureActionBar(title)
        val fragment = CreateAccountFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            fragment
        ).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // App icon in action bar clicked, go back
        return if (item.itemId == android.R.id.home) {
            // The Up button is routed through onBackPressed, so it hides the keyboard and defers
            // to the presenter just like the back key.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun configureActionBar(title: String) {
        val actionBar = supportActionBar
        // Nothing changes when there is no action bar or the title is null or empty.
        if (actionBar != null && !Strings.isNullOrEmpty(title)) {
            actionBar.show()
            when {
                // Only the secure flow shows the Up arrow; other flows show just the title and
                // turn off the home button.
                injected.presenter.isSecureFlow() -> {
                    actionBar.setDisplayOptions(
                        ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE
                    )
                }
                else -> {
                    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE)
                    actionBar.setHomeButtonEnabled(false)
                }
            }
            actionBar.title = title
            actionBar.setHomeAsUpIndicator(R.drawable.ecomm_ic_app_bar_back)
        }
    }

    private fun initUi() {
        injected.presenter.start()
    }

    override fun closeActivity() {
        hideKeyboard()
        // Open the home page when this activity is the only one left in the task
        val activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // When ActivityUtils reports this activity as the top one for the package, the forwarding
        // deeplink is opened before finishing.
        if (ActivityUtils.isActivityTop(activityManager, packageName, javaClass.name)) {
            launchHomePage()
        }
        finish()
    }

    override fun getSystemService(name: String): Any? {
        // If a recognised ecomm name is requested before inject() has run, the lateinit component
        // is still unset and the access throws.
        if (EcommInjector.getInjector().isEcommService(name)) {
            return ecommActivityComponent
        }
        return super.getSystemService(name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets the result first; super runs only when the presenter returns false.
        if (!injected.presenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun launchHomePage() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(injected.appConfig.getForwardingDeeplink())
        // CLEAR_TOP is added so any existing copy of the target activity is brought forward rather
        // than stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(intent)
        } catch (noActivityFoundException: ActivityNotFoundException) {
            // A missing handler for the deeplink is logged, and the activity still finishes
            // afterwards.
            Timber.e(noActivityFoundException, "Error launching forwarding deeplink:")
        }
    }

    private fun hideKeyboard() {
        val v = currentFocus
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (v != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun lockOrientation() {
        // On tablets the current orientation is kept, but the sensor variant allows a 180° flip;
        // any value other than landscape, including undefined, maps to portrait.
        if (resources.getBoolean(R.bool.ecomm_is_tablet)) {
            // On tablet
            // noinspection WrongConstant
            requestedOrientation =
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
        } else {
            // On handset
            setTheme(R.style.Ecomm_Theme)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "com.peltador.android.extra.EXTRA_ARGUMENTS"

        /**
         * NEW_TASK is added so the intent can also be started from a context that is not an
         * activity.
         */
        fun getLoginIntent(context: Context, params: LoginParams): Intent {
            return Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_ARGUMENTS, params)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
