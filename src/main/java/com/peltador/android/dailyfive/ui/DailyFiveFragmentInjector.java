/*
 * Lets a component inject the fields of a DailyFiveFragment.
 */
package com.peltador.android.dailyfive.ui;

public interface DailyFiveFragmentInjector {
  void inject(DailyFiveFragment dailyFiveFragment);
}
