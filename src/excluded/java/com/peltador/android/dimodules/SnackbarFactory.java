/*
 * Builds the SnackbarUtil for an Activity and a TimeStampUtil through
 * ActivityModule.provideSnackbarPresenter.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import com.peltador.android.utils.TimeStampUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnackbarFactory implements Factory<com.peltador.android.utils.snackbar.SnackbarUtil> {
   public static com.peltador.android.utils.snackbar.SnackbarUtil provide(Activity activity, TimeStampUtil util) {
      // The result is the SnackbarUtil type that SectionFrontRefresherFactory also takes as an
      // input.
      return Preconditions.checkNotNull(ActivityModule.INSTANCE.provideSnackbarPresenter(activity, util));
   }
}
