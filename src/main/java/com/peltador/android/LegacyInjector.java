package com.peltador.android;

import com.peltador.android.preference.nightmode.NightModeControlDialogFragment;
import com.peltador.android.widget.SubscribeButton;

/**
 * The app graph as the views and dialogs that set their own fields ask for it
 * ({@code ((NYTApplication) context.getApplicationContext()).getComponent().inject(this)}): the app component implements it.
 */
public interface LegacyInjector {
    void inject(SubscribeButton button);

    void inject(NightModeControlDialogFragment fragment);
}
