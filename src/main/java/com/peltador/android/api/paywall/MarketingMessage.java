/*
 * Pairs a message string with an int count named afterSessions and carries both across a Parcel.
 * writeToParcel sends the int first and then the string, and the private constructor used by
 * CREATOR reads them back in that order. Fields are package-private with no accessors.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class MarketingMessage implements Parcelable {
    static final long serialVersionUID = 3L;
    int afterSessions;
    String message;

    public MarketingMessage() {
    }

    private MarketingMessage(Parcel in) {
        afterSessions = in.readInt();
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(afterSessions);
        dest.writeString(message);
    }

    public static final Creator<MarketingMessage> CREATOR = new Creator<MarketingMessage>() {
        @Override
        public MarketingMessage createFromParcel(Parcel in) {
            return new MarketingMessage(in);
        }

        @Override
        public MarketingMessage[] newArray(int size) {
            return new MarketingMessage[size];
        }
    };
}
