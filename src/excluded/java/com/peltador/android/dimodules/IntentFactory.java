/*
 * Yields an Intent for an Activity through ActivityModule.provideIntent.
 */
package com.peltador.android.dimodules;

import android.app.Activity;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentFactory implements Factory<Intent> {
   public static Intent provide(Activity activity) {
      // A null Intent from the module throws NullPointerException rather than being injected.
      return Preconditions.checkNotNull(ActivityModule.INSTANCE.provideIntent(activity));
   }
}
