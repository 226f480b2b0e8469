package unnamed

import androidx.fragment.app.Fragment

/**
 * The SSO sign-in screen as SSOFragmentPresenterImpl sees it: the fragment that hosts a provider
 * login, the opt-in box, and the screen's strings.
 */
interface SSOFragmentView {
    fun hostFragment(): Fragment

    fun isMarketingOptInChecked(): Boolean

    fun getString(resId: Int): String

    fun getFormattedString(resId: Int, vararg args: Any): String
}
