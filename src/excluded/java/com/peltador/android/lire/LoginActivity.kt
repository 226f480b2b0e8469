/*
 * Hosts the login flow by swapping screen fragments into R.id.container and passing presenter
 * requests to them through the LoginHost methods. onCreate first injects the component. It then
 * sets orientation and theme, inflates the layout, binds the presenter to this activity with
 * LoginParams from the launching intent, and starts it. From then on the presenter picks screens,
 * errors and completion. The injected component is used in two ways: injectables hold it for
 * presenter, error formatter and config lookups, and getSystemService hands it to any caller whose
 * name ComponentProvider matches. Back presses, the up button and activity results all go to the
 * presenter before any default handling.
 */
package com.peltador.android.lire

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import com.google.common.base.Optional
import com.peltador.android.subauth.login.LoginInjectables
import com.peltador.android.subauth.login.data.models.LoginParams
import unnamed.AppProcessUtils
import unnamed.BaseAuthFragment
import unnamed.ComponentProvider
import unnamed.CreateAccountFragment
import unnamed.EcommActivityComponent
import unnamed.ErrorDialogs
import unnamed.LoginHost
import unnamed.Logger
import unnamed.StringUtils

open class LoginActivity : BaseActivity(), LoginHost {

    /**
     * Filled by inject, then queried on demand for the presenter, the error formatter and the app
     * config.
     */
    private val injectables = LoginInjectables()
    /**
     * Assigned only in inject, so a matching getSystemService call made before inject runs throws
     * instead of returning the component.
     */
    private lateinit var ecommActivityComponent: EcommActivityComponent

    /**
     * Lets fragments and views reach the component through their context's getSystemService; names
     * ComponentProvider does not match fall through to the normal system services.
     */
    override fun getSystemService(name: String): Any? {
        return if (ComponentProvider.match(name)) ecommActivityComponent else super.getSystemService(
            name
        )
    }

    /**
     * Checks whichever fragment is in the container now; because commit only queues the
     * transaction, right after showSsoScreen this can still report the previous fragment.
     */
    override fun isSsoFragmentShown(): Boolean {
        val f = supportFragmentManager.findFragmentById(R.id.container)
        return f is SSOFragment
    }

    /**
     * Marked final so subclasses cannot replace the injection onCreate relies on; the component
     * fills injectables first and is then kept for getSystemService.
     */
    final override fun inject() {
        val component = ComponentProvider.createComponent(this)
        injectables.inject(component)
        ecommActivityComponent = component
    }

    /**
     * isLogin only chooses the bar title; the same SSO fragment is shown either way, and unlike
     * the other screens the keyboard is hidden first.
     */
    override fun showSsoScreen(isLogin: Boolean) {
        hideKeyboard()
        val title =
            if (isLogin) getString(R.string.lire_fragment_title_login)
            else getString(R.string.lire_fragment_title_create_account)

        updateActionBar(title)

        val ssoFragment: SSOFragment = SSOFragment.create()
        // replace drops whatever fragment occupies the container, and commit schedules the change
        // rather than applying it immediately; the other show methods follow the same pattern.
        supportFragmentManager.beginTransaction().replace(R.id.container, ssoFragment).commit()
    }

    override fun showLoginScreen() {
        val title = getString(R.string.lire_fragment_title_login)
        updateActionBar(title)
        val loginFragment: LoginFragment = LoginFragment.create()
        supportFragmentManager.beginTransaction().replace(R.id.container, loginFragment).commit()
    }

    override fun showCreateAccountScreen() {
        val title = getString(R.string.lire_fragment_title_create_account)
        updateActionBar(title)
        val createAccountFragment: CreateAccountFragment = CreateAccountFragment.create()
        supportFragmentManager.beginTransaction().replace(R.id.container, createAccountFragment)
            .commit()
    }

    override fun showSecureLoginScreen() {
        val title = getString(R.string.lire_fragment_title_login)
        updateActionBar(title)
        val loginTextFragment: SecureLoginWorkflowFragment = SecureLoginWorkflowFragment.create()
        supportFragmentManager.beginTransaction().replace(R.id.container, loginTextFragment)
            .commit()
    }

    /**
     * Turns the raw message into user-facing text and passes it on only when the current fragment
     * is a BaseAuthFragment; otherwise the message is not shown anywhere.
     */
    override fun showError(message: String) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        val uiError = injectables.errorFormatter().humanizeError(this, message)
        if (fragment is BaseAuthFragment) {
            fragment.showErrorMessage(uiError)
        }
    }

    override fun showErrorDialog(
        errorMessage: String,
        realError: Optional<String>,
        log: Optional<String>
    ) {
        // The trailing lambda receives a string from the dialog helper and routes it back through
        // showError, so it ends up in the current fragment.
        ErrorDialogs.showErrorDialog(
            this,
            injectables,
            errorMessage,
            realError,
            log
        ) {
            showError(it)
        }
    }

    override fun showErrorById(messageId: Int) {
        showError(getString(messageId))
    }

    override fun getFormattedString(resId: Int, vararg fmtArgs: Any?): String {
        return resources.getString(resId, *fmtArgs)
    }

    override fun getStringResource(resId: Int): String = getString(resId)

    /**
     * The forwarding deep link opens only when AppProcessUtils.isRunningTask reports true for this
     * package and class name; the activity finishes in both cases.
     */
    override fun finishLogin() {
        hideKeyboard()
        val activityManager: ActivityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (AppProcessUtils.isRunningTask(activityManager, packageName, javaClass.name)) {
            openDeepLink()
        }
        finish()
    }

    private fun hideKeyboard() {
        currentFocus?.apply {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                windowToken, 0
            )
        }
    }

    /**
     * A missing action bar, or a null or empty title, leaves the bar untouched. setDisplayOptions
     * replaces every display flag, so the else branch also clears home and up.
     */
    private fun updateActionBar(title: String?) {
        val supportActionBar = supportActionBar ?: return
        if (!StringUtils.isNullOrEmpty(title)) {
            supportActionBar.show()
            if (injectables.loginPresenter().isUpNavigationEnabled()) {
                supportActionBar.setDisplayOptions(
                    ActionBar.DISPLAY_SHOW_HOME
                            or ActionBar.DISPLAY_HOME_AS_UP
                            or ActionBar.DISPLAY_SHOW_TITLE
                )
            } else {
                supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE)
                supportActionBar.setHomeButtonEnabled(false)
            }
            supportActionBar.title = title
            // Set in both branches, so the back icon is in place whenever the up flag is on.
            supportActionBar.setHomeAsUpIndicator(R.drawable.lire_ic_app_bar_back)
        }
    }

    private fun openDeepLink() {
        val deepLinkIntent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate its input; a link no installed app handles surfaces as
        // ActivityNotFoundException, which is logged and otherwise ignored.
        deepLinkIntent.data = Uri.parse(injectables.appConfig().forwardingDeeplink())
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(deepLinkIntent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(e, "Error launching forwarding deeplink:")
        }

    }

    /**
     * Does not call super, so back never finishes the activity on its own; the presenter decides
     * whether to change screens or close.
     */
    override fun onBackPressed() {
        hideKeyboard()
        injectables.loginPresenter().navigateBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets the first claim on every result, and super runs only when it returns
        // false.
        if (!injectables.loginPresenter().handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tablets keep the orientation they started in but may flip between its two sensor variants;
     * for example, a landscape start allows either landscape but never portrait. On API 26
     * exactly, the request is left unspecified. Phones lock to portrait and switch to Lire_Theme.
     */
    private fun configureOrientation() {
        val isTablet = resources.getBoolean(R.bool.lire_is_tablet)

        if (isTablet) {
            val orientation = resources.configuration.orientation
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            setTheme(R.style.Lire_Theme)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * inject and configureOrientation run before super.onCreate because the component must exist
     * before anything reaches getSystemService, and setTheme must come before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        configureOrientation()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val viewModel = injectables.loginPresenter()
        // The launching intent must carry this extra; without it the non-null cast throws and the
        // activity fails to start.
        val loginParams = intent.getSerializableExtra("com.peltador.android.extra.EXTRA_ARGUMENTS")
                as LoginParams
        viewModel.bind(
            this,
            loginParams
        )
        startLogin()
    }

    override fun onDestroy() {
        // The presenter is torn down before the framework destroys the activity.
        injectables.loginPresenter().onDestroy()
        super.onDestroy()
    }

    private fun startLogin() {
        injectables.loginPresenter().start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
