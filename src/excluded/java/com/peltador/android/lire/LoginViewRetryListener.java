/*
 * Click listener that calls the static LoginView.submitFromPassword with its stored LoginView,
 * regardless of which view was clicked.
 */
package com.peltador.android.lire;

import android.view.View;

final class LoginViewRetryListener implements View.OnClickListener {

   final LoginView view;

   LoginViewRetryListener(LoginView loginView) {
      this.view = loginView;
   }

   @Override
   public final void onClick(View clickedView) {
      LoginView.submitFromPassword(this.view);
   }
}
