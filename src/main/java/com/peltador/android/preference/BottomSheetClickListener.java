/*
 * Click listener that opens a BottomSheetPreference's dialog through the FragmentManager stored at
 * construction.
 */
package com.peltador.android.preference;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetPreference owner;
    public final FragmentManager fragmentManager;

    public BottomSheetClickListener(BottomSheetPreference bottomSheetPreference, FragmentManager fragmentManager) {
        this.owner = bottomSheetPreference;
        this.fragmentManager = fragmentManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed on together with the stored manager.
        this.owner.openDialog(this.fragmentManager, view);
    }
}
