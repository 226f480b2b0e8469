/*
 * Static setters, each writing one injected field of a MainWebViewClient directly, so generated
 * component code can fill the client one field at a time.
 */
package com.peltador.android.readerhybrid;

import android.app.Activity;

import com.peltador.android.utils.DeepLinkUtils;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;


public final class MainWebViewClientMembersInjector implements
    MembersInjector<MainWebViewClient> {
  /**
   * The setters are independent because none reads another field, so any call order gives the same
   * result, and a null argument is stored as is.
   */
  public static void injectDeepLinkUtils(MainWebViewClient instance,
      DeepLinkUtils deepLinkUtils) {
    instance.deepLinkUtils = deepLinkUtils;
  }

  public static void injectContext(MainWebViewClient instance, Activity context) {
    // The field named context receives an Activity, not just any Context.
    instance.context = context;
  }

  public static void injectSnackbarUtil(MainWebViewClient instance,
      SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void injectHybridLinkHandler(MainWebViewClient instance,
      HybridLinkHandler hybridLinkHandler) {
    instance.hybridLinkHandler = hybridLinkHandler;
  }

  public static void injectWebViewRequestInterceptor(MainWebViewClient instance,
      WebViewRequestInterceptor webViewRequestInterceptor) {
    instance.webViewRequestInterceptor = webViewRequestInterceptor;
  }

  public static void injectWebViewCustomHeaders(MainWebViewClient instance,
      WebViewCustomHeaders webViewCustomHeaders) {
    instance.webViewCustomHeaders = webViewCustomHeaders;
  }
}
