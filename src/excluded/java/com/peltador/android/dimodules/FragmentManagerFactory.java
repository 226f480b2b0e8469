/*
 * Returns the FragmentManager of a FragmentActivity, as ActivityModule.provideFragmentManager
 * chooses it.
 */
package com.peltador.android.dimodules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
   /**
    * This needs a FragmentActivity, where most of the neighbouring factories take a plain
    * Activity.
    */
   public static FragmentManager provide(androidx.fragment.app.FragmentActivity activity) {
      return Preconditions.checkNotNull(ActivityModule.INSTANCE.provideFragmentManager(activity));
   }
}
