/*
 * Holds a view's saved state plus the scrolled fraction, so a HybridWebView can restore its
 * reading position after recreation.
 */
package com.peltador.android.hybrid.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class HybridSavedState extends View.BaseSavedState {
    private float percentScrolled;

    HybridSavedState(Parcelable superState) {
        super(superState);
    }

    HybridSavedState(Parcel in) {
        super(in);
        percentScrolled = in.readFloat();
    }

    void setPercentScrolled(final float percentScrolled) {
        this.percentScrolled = percentScrolled;
    }

    float getPercentScrolled() {
        return percentScrolled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data, matching the read order in the Parcel constructor;
        // changing either order alone would misread the float.
        dest.writeFloat(percentScrolled);
    }

    /**
     * Android rebuilds saved states through this static CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<HybridSavedState> CREATOR =
            new Creator<HybridSavedState>() {
                @Override
                public HybridSavedState createFromParcel(Parcel parcel) {
                    return new HybridSavedState(parcel);
                }

                @Override
                public HybridSavedState[] newArray(int size) {
                    return new HybridSavedState[size];
                }
            };
}
