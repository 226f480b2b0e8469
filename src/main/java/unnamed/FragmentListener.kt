package unnamed

import android.content.Intent

/**
 * Receives what a [ResultFragment] hears: activity results delivered to it, and its destruction,
 * which ends whatever request was waiting on that fragment.
 */
interface FragmentListener {
    fun onActivityResult(fragment: ResultFragment, requestCode: Int, resultCode: Int, data: Intent?)

    fun cancelRequest(fragment: ResultFragment)
}
