package com.peltador.android.dimodules;

import android.app.Activity;
import android.content.Intent;

import unnamed.Factory2;
import unnamed.Preconditions2;

public final class IntentFactory implements Factory2<Intent> {
   /**
    * Supplies the Intent that ActivityModule.provideIntent derives from this Activity.
    */
   public static Intent provide(Activity activity) {
      return Preconditions2.checkNotNull(ActivityModule.INSTANCE.provideIntent(activity));
   }
}
