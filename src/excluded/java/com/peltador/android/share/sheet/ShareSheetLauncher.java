/*
 * Opens the share bottom sheet from any Context. The static $default bridge sets fullSheet to
 * false when its mask marks that argument as omitted, then calls showShareSheet. That method
 * resolves the hosting activity and shows a new ShareBottomSheetDialogFragment on the activity's
 * support fragment manager.
 */
package com.peltador.android.share.sheet;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import unnamed.ActivityLookup;

public final class ShareSheetLauncher {
   public static final ShareSheetLauncher instance = new ShareSheetLauncher();

   public static void showShareSheet$default(ShareSheetLauncher launcher, Context context, ShareBottomSheetRequest request, boolean fullSheet, int defaultsMask, Object unused) {
      // bit 4 marks the third argument as omitted
      if ((defaultsMask & 4) != 0) {
         fullSheet = false;
      }

      launcher.showShareSheet(context, request, fullSheet);
   }

   public final void showShareSheet(Context context, ShareBottomSheetRequest request, boolean fullSheet) {
      ComponentActivity activity = ActivityLookup.findActivity(context);
      FragmentActivity fragmentActivity;
      if (activity instanceof FragmentActivity) {
         fragmentActivity = (FragmentActivity) activity;
      } else {
         fragmentActivity = null;
      }

      // If the context does not resolve to a FragmentActivity, nothing is shown and no error is
      // raised.
      if (fragmentActivity != null) {
         ShareBottomSheetDialogFragment.Companion.newInstance(request, fullSheet).show(fragmentActivity.getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
      }
   }
}
