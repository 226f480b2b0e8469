package com.peltador.android.subauth.login;

import com.peltador.android.subauth.WebCallback;

import unnamed.MembersInjector2;

/**
 * Sets webCallback directly. The field must stay visible to this package.
 */
public final class WebActivityMembersInjector implements MembersInjector2<WebActivity> {
  public static void injectWebCallback(WebActivity instance, WebCallback webCallback) {
    instance.webCallback = webCallback;
  }
}
