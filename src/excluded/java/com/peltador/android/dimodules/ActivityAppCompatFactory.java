/*
 * Supplies the current Activity as an AppCompatActivity by converting it through
 * ActivityModule.asAppCompatActivity.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityAppCompatFactory implements Factory<androidx.appcompat.app.AppCompatActivity> {
   /**
    * Queried again on every get call, so each call converts whatever Activity the provider returns
    * at that moment.
    */
   private final Provider<Activity> activityProvider;

   public ActivityAppCompatFactory(Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   @Override
   public androidx.appcompat.app.AppCompatActivity get() {
      return provide(activityProvider.get());
   }

   public static androidx.appcompat.app.AppCompatActivity provide(Activity activity) {
      // A null from asAppCompatActivity throws NullPointerException here instead of reaching the
      // injection site.
      return Preconditions.checkNotNull(ActivityModule.INSTANCE.asAppCompatActivity(activity));
   }
}
