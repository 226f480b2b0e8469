/*
 * Forwards a selection from BottomSheetPreferenceFragment to the preference's
 * onDialogValueChanged, with both arguments unchanged. It differs from BottomSheetDialogListener
 * only in which preference method it calls.
 */
package com.peltador.android.preference;

public final class BottomSheetOwnerListener implements BottomSheetPreferenceFragment.SelectionListener {
    public final BottomSheetPreference owner;

    public BottomSheetOwnerListener(BottomSheetPreference bottomSheetPreference) {
        this.owner = bottomSheetPreference;
    }

    @Override // com.peltador.android.preference.BottomSheetPreferenceFragment.SelectionListener
    public final void onSelected(String str, CharSequence charSequence) {
        this.owner.onDialogValueChanged(str, charSequence);
    }
}
