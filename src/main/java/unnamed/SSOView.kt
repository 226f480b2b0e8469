package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * The SSO sign-in screen as its presenter sees it.
 */
interface SSOView {
    /** The state of the marketing opt-in box. */
    fun marketingOptInChecked(): Boolean

    /** The activity that hosts the provider sign-in flows. */
    fun hostActivity(): FragmentActivity

    /** Drops the views looked up for the current view hierarchy. */
    fun clearCache()
}
