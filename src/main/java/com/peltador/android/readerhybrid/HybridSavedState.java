/*
 * View saved state that carries a scroll percentage alongside the superclass state through a
 * Parcel. CREATOR rebuilds it with the Parcel constructor.
 */
package com.peltador.android.readerhybrid;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class HybridSavedState extends View.BaseSavedState {
    private float percentScrolled;

    /**
     * Used when saving. percentScrolled stays 0 until setPercentScrolled is called.
     */
    public HybridSavedState(Parcelable superState) {
        super(superState);
    }

    public HybridSavedState(Parcel source) {
        super(source);
        // The float must be read after the superclass state, in the same order writeToParcel
        // writes them, or the restored value is garbage.
        percentScrolled = source.readFloat();
    }

    public float getPercentScrolled() {
        return percentScrolled;
    }

    public void setPercentScrolled(float percentScrolled) {
        this.percentScrolled = percentScrolled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(percentScrolled);
    }

    public static final Parcelable.Creator<HybridSavedState> CREATOR =
            new Parcelable.Creator<HybridSavedState>() {
                @Override
                public HybridSavedState createFromParcel(Parcel in) {
                    return new HybridSavedState(in);
                }

                @Override
                public HybridSavedState[] newArray(int size) {
                    return new HybridSavedState[size];
                }
            };
}
