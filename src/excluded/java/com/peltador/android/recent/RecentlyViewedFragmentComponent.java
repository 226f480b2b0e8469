package com.peltador.android.recent;

/**
 * Lets the component fill RecentlyViewedFragment's fields.
 */
public interface RecentlyViewedFragmentComponent {
   void injectFragment(RecentlyViewedFragment fragment);
}
