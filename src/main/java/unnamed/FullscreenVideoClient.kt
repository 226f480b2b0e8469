/*
 * Shows a web page's fullscreen video view over the activity's decor view and restores the window
 * afterwards. onShowCustomView toggles between two paths. With no view shown, it saves the current
 * system UI flags and requested orientation, attaches the view at full size and switches to
 * immersive fullscreen. With a view already shown, it tears that view down instead.
 * onHideCustomView restores the saved flags and orientation, notifies the page's callback and
 * clears the held view and callback. While a view is up on a FragmentActivity, a lifecycle
 * callback dismisses the sheet tagged ShareBottomSheetDialogFragment when the activity pauses,
 * then leaves fullscreen.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FullscreenVideoClient(private val activity: Activity) : WebChromeClient() {
  private var customView: View? = null
  private var customViewCallback: WebChromeClient.CustomViewCallback? = null
  private var originalOrientation: Int = 0
  private var originalUiVisibility: Int = 0
  private val contentFrame: FrameLayout
    get() {
      return activity.getWindow().getDecorView() as FrameLayout
    }
  private var uiVisibility: Int
    get() {
      return activity.getWindow().getDecorView().getSystemUiVisibility()
    }
    set(value) {
      activity.getWindow().getDecorView().setSystemUiVisibility(value)
    }
  private var activityOrientation: Int
    get() {
      return activity.getRequestedOrientation()
    }
    set(value) {
      activity.setRequestedOrientation(value)
    }
  private fun enterCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    customView = view
    // Both values are captured before the flags change below, so onHideCustomView can put the
    // window back exactly as it was.
    originalUiVisibility = uiVisibility
    originalOrientation = activityOrientation
    customViewCallback = callback
    contentFrame.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    uiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    val activityCallbacks = activity as? FragmentActivity
    if (activityCallbacks != null) {
       activityCallbacks.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
  }
  public override fun getDefaultVideoPoster(): Bitmap? {
    // A new 10x10 ARGB_8888 bitmap is created on every call and used as the poster.
    return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
  }
  private val lifecycleCallbacks = object : SimpleActivityLifecycleCallbacks { override fun onActivityPaused(activity: Activity) = dismissShareBottomSheet() }
  private fun dismissShareBottomSheet() {
    val activity = activity
    val activityAccess = activity as? FragmentActivity
    if (activityAccess != null) {
      val fragmentManager = activityAccess.getSupportFragmentManager()
      val fragment = fragmentManager.findFragmentByTag("ShareBottomSheetDialogFragment")
      val sheet = fragment as? BottomSheetDialogFragment
      sheet?.dismiss()
      // Fullscreen is left only while a view is still attached, so a pause with no view shown only
      // dismisses the sheet.
      if (customView != null) {
        onHideCustomView()
      }
    }
  }
  public override fun onHideCustomView() {
    contentFrame.removeView(customView)
    uiVisibility = originalUiVisibility
    activityOrientation = originalOrientation
    customViewCallback?.onCustomViewHidden()
    customView = null
    customViewCallback = null
    val activityCallbacks = activity as? FragmentActivity
    if (activityCallbacks != null) {
       activityCallbacks.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }
  }
  public override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    // A show request that arrives while a view is up only hides the current view, and the new view
    // is not attached.
    if (customView != null) onHideCustomView()
     else enterCustomView(view, callback)
    return
  }
  companion object {
  }
}
