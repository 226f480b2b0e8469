/*
 * Click listener that forwards every click to the held LoginView's callback as onActionClicked,
 * ignoring which view was clicked.
 */
package com.peltador.android.lire;

import android.view.View;

final class LoginViewCallbackListener implements View.OnClickListener {

   final LoginView view;

   LoginViewCallbackListener(LoginView loginView) {
      this.view = loginView;
   }

   @Override
   public final void onClick(View clickedView) {
      this.view.getCallback().onActionClicked();
   }
}
