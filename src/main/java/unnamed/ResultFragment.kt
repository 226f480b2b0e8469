/*
 * A fragment that forwards activity results to a listener. When the fragment is destroyed, it asks
 * the listener to cancel the request and then drops it.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

class ResultFragment : Fragment() {

    private var listener: FragmentListener? = null

    fun setListener(listener: FragmentListener) {
        this.listener = listener
    }

    /**
     * Nothing happens when no listener is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        listener?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener?.cancelRequest(this)
        listener = null
    }
}
