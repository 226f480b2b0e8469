/*
 * Holds marketing settings: a nested set of campaign code strings and one boolean flag. Both the
 * outer class and CampaignCodes are Parcelables whose private constructors mirror their own
 * writeToParcel order. The outer class writes the codes as a nested Parcelable before the flag, so
 * CampaignCodes.CREATOR runs while the outer object is being rebuilt. The fields have getters but
 * no setters.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Marketing implements Parcelable {
    private static final long serialVersionUID = 1L;


    private CampaignCodes campaignCodes;
    private boolean disableComScore;

    public CampaignCodes getCampaignCodes() {
        return campaignCodes;
    }

    public boolean isDisableComScore() {
        return disableComScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeParcelable(campaignCodes, 0);
        // The flag is stored as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (disableComScore ? 1 : 0));
    }

    public Marketing() {
    }

    private Marketing(Parcel in) {
        // Passing the CampaignCodes class loader lets Parcel resolve the nested type. A null
        // written for campaignCodes reads back as null.
        campaignCodes = in.readParcelable(CampaignCodes.class.getClassLoader());
        disableComScore = in.readByte() != 0;
    }


    public static final Creator<Marketing> CREATOR = new Creator<Marketing>() {
        @Override
        public Marketing createFromParcel(Parcel in) {
            return new Marketing(in);
        }

        @Override
        public Marketing[] newArray(int size) {
            return new Marketing[size];
        }
    };

    /**
     * Seven campaign code strings with read-only getters. Several take shorter JSON keys through
     * SerializedName: for example, the key sub fills subscribe, subAB fills subscribeAB and meter
     * fills meterCard.
     */
    public static class CampaignCodes implements Parcelable {
        private static final long serialVersionUID = 2L;


        String gateway;

        @SerializedName("sub")
        String subscribe;
        @SerializedName("subAd")
        String subscribeAd;
        @SerializedName("subAB")
        String subscribeAB;
        @SerializedName("meter")
        String meterCard;
        String toast;
        String splash;

        public String getSubscribe() {
            return subscribe;
        }

        public String getSubscribeAB() {
            return subscribeAB;
        }

        public String getGateway() {
            return gateway;
        }

        public String getSubscribeAd() {
            return subscribeAd;
        }

        public String getToast() {
            return toast;
        }

        public String getMeterCard() {
            return meterCard;
        }

        public String getSplash() {
            return splash;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            // This write order differs from the field declaration order. The constructor below
            // follows this order, not the declarations, and the two sequences must stay identical.
            dest.writeString(subscribe);
            dest.writeString(subscribeAB);
            dest.writeString(gateway);
            dest.writeString(subscribeAd);
            dest.writeString(toast);
            dest.writeString(meterCard);
            dest.writeString(splash);
        }

        public CampaignCodes() {
        }

        private CampaignCodes(Parcel in) {
            subscribe = in.readString();
            subscribeAB = in.readString();
            gateway = in.readString();
            subscribeAd = in.readString();
            toast = in.readString();
            meterCard = in.readString();
            splash = in.readString();
        }

        public static final Creator<CampaignCodes> CREATOR = new Creator<CampaignCodes>() {
            @Override
            public CampaignCodes createFromParcel(Parcel in) {
                return new CampaignCodes(in);
            }

            @Override
            public CampaignCodes[] newArray(int size) {
                return new CampaignCodes[size];
            }
        };
    }
}
