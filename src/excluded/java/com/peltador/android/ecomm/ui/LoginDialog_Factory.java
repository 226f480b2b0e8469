/*
 * Supplies LoginDialog instances to Dagger; the single enum constant is the factory, and each get
 * builds a new dialog.
 */
package com.peltador.android.ecomm.ui;

import dagger.internal.Factory;

public enum LoginDialog_Factory implements Factory<LoginDialog> {
  INSTANCE;

  @Override
  public LoginDialog get() {
    return newLoginDialog();
  }

  public LoginDialog newLoginDialog() {
    return new LoginDialog();
  }

  public static Factory<LoginDialog> create() {
    return INSTANCE;
  }
}
