/*
 * Turns a dialog button click into a call to the held disclaimer's onDecline, passing the dialog
 * and clicked button index on unchanged.
 */
package com.peltador.android.widget;

import android.content.DialogInterface;

public final class BrazilDisclaimerDeclineListener implements DialogInterface.OnClickListener {
  public final BrazilDisclaimer disclaimer;

  public BrazilDisclaimerDeclineListener(BrazilDisclaimer disclaimer) {
    this.disclaimer = disclaimer;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    disclaimer.onDecline(dialogInterface, i);
  }
}
