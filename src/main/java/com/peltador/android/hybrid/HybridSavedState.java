/*
 * Keeps one float across a view's save and restore cycle by adding it to the base saved state.
 * CREATOR rebuilds an instance from a Parcel.
 */
package com.peltador.android.hybrid;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class HybridSavedState extends View.BaseSavedState{

    private float percentScrolled;

    public static final Parcelable.Creator<HybridSavedState> CREATOR
            = new Parcelable.Creator<HybridSavedState>() {
        public HybridSavedState createFromParcel(Parcel in) {
            return new HybridSavedState(in);
        }

        public HybridSavedState[] newArray(int size) {
            return new HybridSavedState[size];
        }
    };

    HybridSavedState(Parcelable superState) {
        super(superState);
    }

    HybridSavedState(Parcel in) {
        super(in);
        // This must be read after super(in) has consumed the base state, matching the order in
        // writeToParcel. Swapping the order would read the wrong bytes.
        percentScrolled = in.readFloat();
    }

    void setPercentScrolled(float percentScrolled) {
        this.percentScrolled = percentScrolled;
    }

    float getPercentScrolled() {
        return percentScrolled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // This is written last, after the superclass state, because the Parcel constructor reads
        // it back in that same position.
        out.writeFloat(percentScrolled);
    }
}
