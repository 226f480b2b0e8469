/*
 * Switches the submit-comment menu icon between an active and an inactive send drawable.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.R;
import android.view.MenuItem;

import unnamed.MenuPresenter;

public final class CommentWriteMenuPresenter extends MenuPresenter {
    public final void showSendIcon(boolean active) {
        MenuItem findMenuItem = findMenuItem(R.id.submit_comment);
        // If the menu has no submit_comment item, the call does nothing.
        if (findMenuItem != null) {
            findMenuItem.setIcon(active ? R.drawable.ic_app_bar_send_active : R.drawable.ic_app_bar_send);
        }
    }
}
