package com.peltador.android.cards.items;

import android.view.View;

/**
 * What a card's footer (layout card_footer) shows: which of its section, status, timestamp, save
 * and share parts are visible, whether the save icon is on, and what its save and share icons do.
 */
public interface FooterViewModel {
    boolean showSection();

    boolean showStatus();

    boolean showTimestamp();

    boolean showSaveIcon();

    boolean isSaveIconActivated();

    boolean showShareIcon();

    void onSaveClick(View view);

    void onShareClick(View view);
}
