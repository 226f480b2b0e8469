/*
 * Component contract that injects a MainTabWebFragment's fields, returning nothing.
 */
package com.peltador.android.fragment.article;

public interface MainTabWebFragmentComponent  {
  void injectMainTabWebFragment(MainTabWebFragment mainTabWebFragment);
}
