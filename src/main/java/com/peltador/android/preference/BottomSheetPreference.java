/*
 * Holds one string preference chosen from an entries array shown in a bottom sheet fragment. The
 * constructor reads both arrays from XML and rejects the preference if either is absent. On each
 * bind it finds the fragment manager through the item view's context, gives a listener to any
 * sheet already shown under this key's tag, and sets a click listener that opens a new sheet.
 * Choices come back through onDialogValueChanged or onDialogValueSaved, are matched against the
 * key and stored by setValue, which persists them and notifies.
 */
package com.peltador.android.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.TypedArrayUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.peltador.android.R;

/**
 * A custom preference for selecting from a collection of String values via a {@link
 * BottomSheetPreferenceFragment}. The entries that can be selected from and their associated values
 * must be specified in arrays in the 'XML' definition of this preference.
 */
public class BottomSheetPreference extends Preference {

    private CharSequence[] entries;
    private CharSequence[] entryValues;

    private String value;
    private boolean valueSet;

    @SuppressLint("RestrictedApi")
    public BottomSheetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.BottomSheetPreference);
            // getTextArray reads the first styleable index and falls back to the second when it is
            // unset, so each array can come from either of two attributes.
            entries = TypedArrayUtils.getTextArray(typedArray, 2, 0);
            entryValues = TypedArrayUtils.getTextArray(typedArray, 3, 1);
            typedArray.recycle();
        }
        // With no attribute set both arrays stay null, so a preference built without attrs always
        // throws here.
        if (entries == null || entryValues == null) {
            throw new IllegalStateException(
                    "BottomSheetPreference requires an entries array and an entryValues array.");
        }
    }

    private void onResultReceived(String requestCode, CharSequence result) {
        // Only a request code equal to this preference's key changes the value; a result that is a
        // non-String CharSequence would throw ClassCastException at the cast.
        if (getKey().equals(requestCode)) {
            setValue((String) result);
        }
    }

    private void onSelectionReceived(String requestCode, CharSequence selection) {
        if (getKey().equals(requestCode)) {
            setValue((String) selection);
        }
    }

    /**
     * Show the {@link BottomSheetPreferenceFragment} unless one for this preference is already shown.
     */
    private void showDialog(@NonNull FragmentManager fragmentManager, @NonNull View widget) {
        // Checking the tag first keeps a second tap, or a rebind while the sheet is open, from
        // stacking another sheet for the same key.
        Fragment oldFragment = fragmentManager.findFragmentByTag(BottomSheetPreferenceFragment.tagFor(getKey()));
        if (oldFragment == null) {
            new BottomSheetPreferenceFragment.Builder()
                    .setKey(getKey())
                    .setTitle(getTitle())
                    .setEntries(entryValues, entries)
                    .setValue(getValue())
                    .show(fragmentManager)
                    .setSelectionListener(new BottomSheetDialogListener(this));
        }
    }

    /**
     * Attach the {@link ResultListener} to the dialog fragment if it is currently shown.
     */
    private void attachDialogListener(@NonNull FragmentManager fragmentManager) {
        BottomSheetPreferenceFragment bottomSheetFragment = (BottomSheetPreferenceFragment) fragmentManager
                .findFragmentByTag(BottomSheetPreferenceFragment.tagFor(getKey()));
        if (bottomSheetFragment != null) {
            // Each bind gives an already shown sheet a listener tied to this instance, so a sheet
            // that outlives an earlier binding reports to the current preference.
            bottomSheetFragment.setSelectionListener(new BottomSheetOwnerListener(this));
        }
    }

    private void bindClickListener(@NonNull FragmentManager fragmentManager,
                                   @NonNull PreferenceViewHolder holder) {
        holder.itemView.setOnClickListener(new BottomSheetClickListener(this, fragmentManager));
    }

    public String getValue() {
        return value;
    }

    public void onDialogValueChanged(String requestCode, CharSequence result) {
        onResultReceived(requestCode, result);
    }

    public void onDialogValueSaved(String requestCode, CharSequence selection) {
        onSelectionReceived(requestCode, selection);
    }

    public void openDialog(@NonNull FragmentManager fragmentManager, @NonNull View widget) {
        showDialog(fragmentManager, widget);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        Context context = holder.itemView.getContext();
        // Only one wrapper layer is removed; if the result is not an AppCompatActivity there is no
        // fragment manager, and neither the sheet listener nor the click listener is set.
        if (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        FragmentManager fragmentManager = (context instanceof AppCompatActivity) ? ((AppCompatActivity) context)
                .getSupportFragmentManager() : null;

        if (fragmentManager != null) {
            attachDialogListener(fragmentManager);
            bindClickListener(fragmentManager, holder);
        }
    }

    public void setValue(String value) {
        // TextUtils.equals treats two nulls as equal. Because valueSet starts false, the first
        // call always persists, even when the value is unchanged; after that, only a change
        // persists, and notification happens only on a change. Example: with value null,
        // setValue(null) persists null without notifying, setValue("a") then persists and
        // notifies, and a repeat setValue("a") does nothing.
        final boolean changed = !TextUtils.equals(this.value, value);
        if (changed || !valueSet) {
            this.value = value;
            valueSet = true;
            persistString(value);
            if (changed) {
                notifyChanged();
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as a plain string and later reaches onSetInitialValue as
        // defaultValue.
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        // A stored string wins; the XML default is used only when nothing has been persisted.
        setValue(getPersistedString((String) defaultValue));
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // With restoreValue, the current field is the fallback for the stored string; otherwise
        // the XML default replaces it.
        setValue(restoreValue ? getPersistedString(value) : (String) defaultValue);
    }
}
