/*
 * Keeps one boolean with a view's saved state across recreation by writing it after the superclass
 * state as an int, 1 or 0.
 */
package com.peltador.android.productlanding;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ToggleSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ToggleSavedState> CREATOR;
    boolean value;

    private ToggleSavedState(final Parcel source) {
        super(source);
        // This read must come after super, in the same order that writeToParcel writes. Any
        // nonzero int reads as true.
        this.value = (source.readInt() != 0);
    }

    /**
     * value starts false, the Java default, until the caller sets it before the state is written.
     */
    ToggleSavedState(final Parcelable superState) {
        super(superState);
    }

    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.value ? 1 : 0);
    }

    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator<ToggleSavedState>() {
            public ToggleSavedState createFromParcel(final Parcel in) {
                return new ToggleSavedState(in);
            }

            public ToggleSavedState[] newArray(final int size) {
                return new ToggleSavedState[size];
            }
        };
    }
}
