/*
 * Component contract for injecting a WebViewFragment; the call returns a WebViewFragment.
 */
package com.peltador.android.fragment;

public interface WebViewFragmentComponent  {
  WebViewFragment injectWebViewFragment(WebViewFragment webViewFragment);
}
