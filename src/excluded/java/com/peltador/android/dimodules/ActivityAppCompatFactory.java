package com.peltador.android.dimodules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityAppCompatFactory implements Factory<androidx.appcompat.app.AppCompatActivity> {
   /**
    * Takes a plain Activity; ActivityModule.asAppCompatActivity alone decides how it becomes an
    * AppCompatActivity.
    */
   public static androidx.appcompat.app.AppCompatActivity provide(Activity activity) {
      return Preconditions.checkNotNull(ActivityModule.INSTANCE.asAppCompatActivity(activity));
   }
}
