/*
 * Hosts the login flow, showing one fragment at a time in the container as the presenter calls the
 * LoginView2 methods. It also exposes its dependency component through getSystemService. onCreate
 * runs in a fixed order: inject, set orientation and theme, super.onCreate, set the layout, bind
 * the presenter to the LoginParams extra, then initialize it. Activity results, back presses and
 * the toolbar up button all go to the presenter first. When login finishes and this is the last
 * activity in its task, it opens the configured trial deep link before finishing.
 */
package com.peltador.android.subauth.login

import com.peltador.android.R

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP
import androidx.appcompat.app.ActionBar.DISPLAY_SHOW_HOME
import androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE
import androidx.appcompat.app.AppCompatActivity
import com.google.common.base.Optional
import com.peltador.android.subauth.login.data.models.LoginParams
import com.peltador.android.subauth.login.ui.fragment.CreateAccountFragment
import com.peltador.android.subauth.login.ui.fragment.LoginFragment
import com.peltador.android.subauth.login.ui.fragment.SSOFragment
import com.peltador.android.subauth.login.ui.fragment.SecureLoginWorkflowFragment
import unnamed.AppProcessUtils
import com.peltador.android.R.bool as BoolRes
import com.peltador.android.R.drawable as DrawableRes
import com.peltador.android.subauth.injection.EcommActivityComponent
import com.peltador.android.subauth.injection.EcommActivityComponents
import com.peltador.android.subauth.util.showEcommErrorDialog
import com.peltador.android.R.layout as LayoutRes
import unnamed.Logger
import unnamed.LoginView2
import unnamed.MessageReceiver
import unnamed.StringUtils
import com.peltador.android.R.style as StyleRes

open class LoginActivity : AppCompatActivity(), LoginView2 {
    /**
     * Filled by inject(); presenter(), loginConfig() and errorMessageHandler() are only usable
     * after that.
     */
    private val injectables = LoginInjectables()
    /**
     * Set in inject() at the start of onCreate; a component lookup before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityComponent: EcommActivityComponent

    /**
     * True only while the container currently holds an SSOFragment, whichever path showed it.
     */
    override val isSsoShowing: Boolean
        get() = supportFragmentManager.findFragmentById(R.id.container) is SSOFragment

    override fun showCreateAccountFragment() {
        val actionBarTitle = getString(com.peltador.android.R.string.ecomm_fragment_title_create_account)
        setActionBarTitle(actionBarTitle)
        val createAccountFragment = CreateAccountFragment.newInstance()
        // Fragments are replaced without addToBackStack, so the fragment manager keeps no back
        // history and onBackPressed leaves navigation to the presenter.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, createAccountFragment)
            .commit()
    }

    /**
     * Lets code holding this activity as a Context fetch the component by a recognized service
     * name; every other name goes to the normal system lookup.
     */
    override fun getSystemService(name: String): Any? {
        if (EcommActivityComponents.isEcommActivityName(name)) {
            return activityComponent
        }

        return super.getSystemService(name)
    }

    override fun showSecureLoginFragment() {
        val actionBarTitle = getString(com.peltador.android.R.string.ecomm_fragment_title_login)
        setActionBarTitle(actionBarTitle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SecureLoginWorkflowFragment.newInstance())
            .commit()
    }

    /**
     * Tablets on API 26 exactly get UNSPECIFIED. Other tablets keep their launch orientation with
     * sensor flipping; for example, a tablet opened in landscape on API 29 gets SENSOR_LANDSCAPE.
     * Phones get Ecomm_Theme and fixed portrait. This runs before super.onCreate so the theme
     * takes effect.
     */
    private fun configureOrientation() {
        val isTablet = resources.getBoolean(BoolRes.ecomm_is_tablet)
        val valueAtRuntime = resources.configuration.orientation
        if (isTablet) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            } else if (valueAtRuntime == ORIENTATION_LANDSCAPE) {
                requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                requestedOrientation = SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            setTheme(StyleRes.Ecomm_Theme)
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        val view = currentFocus
        view?.apply {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun setActionBarTitle(title: String) {
        supportActionBar?.apply {
            // An empty title leaves the action bar untouched, neither shown nor retitled.
            if (!StringUtils.isEmpty(title)) {
                show()
                // When up is enabled the bar shows home, up arrow and title; otherwise it shows
                // only the title and disables the home button. The back indicator is set in both
                // cases.
                if (injectables.presenter().isUpEnabled()) {
                    setDisplayOptions(
                        DISPLAY_SHOW_HOME or DISPLAY_HOME_AS_UP or DISPLAY_SHOW_TITLE)
                } else {
                    setDisplayOptions(DISPLAY_SHOW_TITLE)
                    setHomeButtonEnabled(false)
                }
                setTitle(title)
                setHomeAsUpIndicator(DrawableRes.ecomm_ic_app_bar_back)
            }
        }
    }

    /**
     * Protected so subclasses can reuse it; the same component both fills injectables and is kept
     * for getSystemService.
     */
    protected fun inject() {
        EcommActivityComponents.createActivityComponent(this).apply {
            injectables.inject(this)
            activityComponent = this
        }
    }

    private fun initPresenter() {
        injectables.presenter().initialize()
    }

    private fun openDeepLink() {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(injectables.loginConfig().trial)
        // If no app handles the URI, the error is only logged, so finishLogin still finishes.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            Logger.exception(e, "Error launching forwarding deeplink:")
        }

    }

    override fun finishLogin() {
        hideKeyboard()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The deep link opens only when this activity is the last one in its task.
        if (AppProcessUtils.isLastActivityInTask(am, packageName, javaClass.name)) {
            openDeepLink()
        }

        finish()
    }

    override fun getStringById(id: Int): String {
        return getString(id)
    }

    /**
     * The text is passed through the error handler and delivered only if the current fragment
     * implements MessageReceiver; otherwise it is dropped.
     */
    override fun showMessage(message: String) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        val customizedErrorTextString = injectables.errorMessageHandler().resolveMessage(this, message)
        if (currentFragment is MessageReceiver) {
            currentFragment.showError(customizedErrorTextString)
        }

    }

    override fun showErrorDialog(errorMessage: String, realError: Optional<String>, log: Optional<String>) {
        // The callback routes dialog messages back through showMessage, so they reach the current
        // fragment.
        showEcommErrorDialog(injectables, errorMessage, realError, log) { message: String -> showMessage(message) }
    }

    override fun showMessageById(message: Int) {
        showMessage(getString(message))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results the presenter does not claim reach the default handling.
        val handled = injectables.presenter().onActivityResult(requestCode, resultCode, data)
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * super is never called, so back does nothing by default; closing or navigating is entirely up
     * to the presenter.
     */
    override fun onBackPressed() {
        hideKeyboard()
        injectables.presenter().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        configureOrientation()
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.ecomm_login_activity)
        // Requires the extra that newIntent stores; if it is missing or not LoginParams, the cast
        // throws and onCreate fails.
        injectables.presenter().bind(this, intent.getSerializableExtra("com.peltador.android.extra.EXTRA_ARGUMENTS") as LoginParams)
        initPresenter()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own destroy runs.
        injectables.presenter().onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves exactly like a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showLoginFragment() {
        val actionBarTitle = getString(com.peltador.android.R.string.ecomm_fragment_title_login)
        setActionBarTitle(actionBarTitle)
        val loginFragment = LoginFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, loginFragment)
            .commit()
    }

    override fun showSsoFragment(fromLoginButton: Boolean) {
        hideKeyboard()
        // The SSO screen is titled as login when reached from the login button, and as account
        // creation otherwise.
        val actionBarTitle = getString(if (fromLoginButton) com.peltador.android.R.string.ecomm_fragment_title_login else com.peltador.android.R.string.ecomm_fragment_title_create_account)
        setActionBarTitle(actionBarTitle)
        val fragment = SSOFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun getFormattedString(id: Int, vararg fmtArgs: Any): String {
        return resources.getString(id, *fmtArgs)
    }

    companion object {

        fun newIntent(context: Context, params: LoginParams): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("com.peltador.android.extra.EXTRA_ARGUMENTS", params)
            // NEW_TASK allows this intent to be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
