/*
 * Carries the copy for a gateway prompt: button text, main text, offer text and an offer image
 * URL, each with a getter and setter. As a Parcelable, it writes the four strings in declaration
 * order. The private constructor, reached through CREATOR, reads them back in that same order.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public class Gateway implements Parcelable
{
    private static final long serialVersionUID = 1L;

    String buttonCopy;
    String mainCopy;
    String offerCopy;
    String offerImageUrl;

    public String getButtonCopy() {
        return buttonCopy;
    }

    public void setButtonCopy(String buttonCopy) {
        this.buttonCopy = buttonCopy;
    }

    public String getMainCopy() {
        return mainCopy;
    }

    public void setMainCopy(String mainCopy) {
        this.mainCopy = mainCopy;
    }

    public String getOfferCopy() {
        return offerCopy;
    }

    public void setOfferCopy(String offerCopy) {
        this.offerCopy = offerCopy;
    }

    public String getOfferImageUrl() {
        return offerImageUrl;
    }

    public void setOfferImageUrl(String offerImageUrl) {
        this.offerImageUrl = offerImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(buttonCopy);
        dest.writeString(mainCopy);
        dest.writeString(offerCopy);
        dest.writeString(offerImageUrl);
    }

    public Gateway() {
    }

    /**
     * The read order must match writeToParcel exactly, since parcelled strings carry no field
     * names. Any of the four comes back null if null was written.
     */
    private Gateway(Parcel in) {
        buttonCopy = in.readString();
        mainCopy = in.readString();
        offerCopy = in.readString();
        offerImageUrl = in.readString();
    }

    public static final Creator<Gateway> CREATOR = new Creator<Gateway>() {
        @Override
        public Gateway createFromParcel(Parcel in) {
            return new Gateway(in);
        }

        @Override
        public Gateway[] newArray(int size) {
            return new Gateway[size];
        }
    };
}
