package com.peltador.android.fragment;

/**
 * HiltWebViewFragment casts its generated component to this type, so the component must implement
 * it.
 */
public interface WebViewFragmentComponent  {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
