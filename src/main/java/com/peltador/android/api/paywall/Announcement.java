/*
 * Parcelable holder for four text fields of an announcement: main copy, action body, action button
 * label and action button URL. writeToParcel and the private Parcel constructor handle the strings
 * in the same fixed order, and CREATOR relies on that order to rebuild an instance. Reordering one
 * side without the other swaps values between fields.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class Announcement implements Parcelable
{
    private static final long serialVersionUID = 3L;

    String mainCopy;
    String actionBodyCopy;
    String actionButtonCopy;
    String actionButtonUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(mainCopy);
        dest.writeString(actionBodyCopy);
        dest.writeString(actionButtonCopy);
        dest.writeString(actionButtonUrl);
    }

    public Announcement() {
    }

    private Announcement(Parcel in) {
        mainCopy = in.readString();
        actionBodyCopy = in.readString();
        actionButtonCopy = in.readString();
        actionButtonUrl = in.readString();
    }

    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };
}
