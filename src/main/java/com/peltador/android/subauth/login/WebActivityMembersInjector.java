/*
 * Dagger members injector for WebActivity with one dependency. injectMembers asks the WebCallback
 * provider once per call and writes the result straight into the activity's webCallback field
 * through the static injectWebCallback, which can also be called directly with a value.
 */
package com.peltador.android.subauth.login;

import unnamed.WebCallback;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebCallback> webCallbackProvider;

  public WebActivityMembersInjector(Provider<WebCallback> webCallbackProvider) {
    this.webCallbackProvider = webCallbackProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<WebCallback> webCallbackProvider) {
    return new WebActivityMembersInjector(webCallbackProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    injectWebCallback(instance, webCallbackProvider.get());
  }

  public static void injectWebCallback(WebActivity instance, WebCallback webCallback) {
    instance.webCallback = webCallback;
  }
}
