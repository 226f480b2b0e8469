/*
 * Shows the share sheet for a request from a context that leads to a FragmentActivity; when it
 * leads to none, nothing is shown and no error is raised.
 */
package com.peltador.android.share.sheet

import android.content.Context
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityLookup

object ShareSheetLauncher {

   /**
    * fullSheet defaults to false when omitted.
    */
   fun showShareSheet(context: Context, request: ShareBottomSheetRequest, fullSheet: Boolean = false) {
      val activity = ActivityLookup.findActivity(context)
      val fragmentActivity = activity as? FragmentActivity

      if (fragmentActivity != null) {
         ShareBottomSheetDialogFragment.newInstance(request, fullSheet).show(fragmentActivity.getSupportFragmentManager(), "ShareBottomSheetDialogFragment")
      }
   }
}
