/*
 * Forwards a selection from BottomSheetPreferenceFragment to the preference's onDialogValueSaved,
 * passing the String and CharSequence unchanged. BottomSheetOwnerListener calls
 * onDialogValueChanged instead.
 */
package com.peltador.android.preference;

public final class BottomSheetDialogListener implements BottomSheetPreferenceFragment.SelectionListener {
    public final BottomSheetPreference owner;

    public BottomSheetDialogListener(BottomSheetPreference bottomSheetPreference) {
        this.owner = bottomSheetPreference;
    }

    @Override // com.peltador.android.preference.BottomSheetPreferenceFragment.SelectionListener
    public final void onSelected(String str, CharSequence charSequence) {
        this.owner.onDialogValueSaved(str, charSequence);
    }
}
