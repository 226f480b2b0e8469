package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A headless fragment that shows and hides a screen's progress indicator. It is added once per
 * fragment manager under [TAG], so a screen that is recreated finds the one it added before.
 */
class ProgressIndicatorFragment : Fragment() {
    private var shown = false

    /** Shows [indicator]; a null indicator is ignored. */
    fun show(indicator: View?) {
        shown = true
        indicator?.visibility = View.VISIBLE
    }

    /** Hides [indicator]; a null indicator is ignored. */
    fun hide(indicator: View?) {
        shown = false
        indicator?.visibility = View.GONE
    }

    val isShown: Boolean get() = shown

    /** As [show] (the playlist's ad cards call it so). */
    fun showIndicator(indicator: View?) = show(indicator)

    fun hideIndicator(indicator: View?) = hide(indicator)

    /** As [show] (the 360° player's controls call it so while the video loads). */
    fun showProgress(indicator: View?) = show(indicator)

    fun hideProgress(indicator: View?) = hide(indicator)

    companion object {
        private const val TAG = "ProgressIndicatorFragment"

        /** The indicator fragment of [fragmentManager], added when it has none yet. */
        @JvmStatic
        fun create(fragmentManager: FragmentManager): ProgressIndicatorFragment =
            fragmentManager.findFragmentByTag(TAG) as? ProgressIndicatorFragment
                ?: ProgressIndicatorFragment().also {
                    fragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
                }

        /** As [create], for a fragment's child fragment manager. */
        /** As [create] (the playlist's ad cards call it so). */
        @JvmStatic
        fun getInstance(fragmentManager: FragmentManager): ProgressIndicatorFragment = create(fragmentManager)

        @JvmStatic
        fun forFragmentManager(fragmentManager: FragmentManager): ProgressIndicatorFragment = create(fragmentManager)

        @JvmStatic
        fun attachTo(fragmentManager: FragmentManager): ProgressIndicatorFragment = create(fragmentManager)
    }
}
