/*
 * Describes a free trial as a duration string, two Announcement objects and a list of
 * MarketingMessage entries, with plain getters and setters over them. As a Parcelable,
 * writeToParcel emits the duration, then the two announcements, then the list. The private
 * constructor, reached through CREATOR, reads them back in that same order. The getters return the
 * stored references, so changing a returned list changes this object.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FreeTrial implements Parcelable {
    private static final long serialVersionUID = 3L;
    /**
     * Starts empty so getMarketingMessages returns a non-null list on a default instance, unless
     * the setter is passed null.
     */
    List<MarketingMessage> marketingMessages = new ArrayList<MarketingMessage>();
    Announcement freeTrialAnnouncement;
    Announcement postTrialAnnouncement;
    String duration;

    public FreeTrial() {
    }

    private FreeTrial(Parcel in) {
        duration = in.readString();
        // Each nested Announcement is read with its own class loader so Parcel can find its
        // CREATOR. A null that was written reads back as null.
        freeTrialAnnouncement = in.readParcelable(Announcement.class.getClassLoader());
        postTrialAnnouncement = in.readParcelable(Announcement.class.getClassLoader());
        // A fresh list is needed because readList appends the parcel's items into the list it is
        // given.
        marketingMessages = new ArrayList<MarketingMessage>();
        in.readList(marketingMessages, MarketingMessage.class.getClassLoader());
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Announcement getFreeTrialAnnouncement() {
        return freeTrialAnnouncement;
    }

    public void setFreeTrialAnnouncement(Announcement freeTrialAnnouncement) {
        this.freeTrialAnnouncement = freeTrialAnnouncement;
    }

    public Announcement getPostTrialAnnouncement() {
        return postTrialAnnouncement;
    }

    public void setPostTrialAnnouncement(Announcement postTrialAnnouncement) {
        this.postTrialAnnouncement = postTrialAnnouncement;
    }

    public List<MarketingMessage> getMarketingMessages() {
        return marketingMessages;
    }

    public void setMarketingMessages(List<MarketingMessage> marketingMessages) {
        this.marketingMessages = marketingMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(duration);
        dest.writeParcelable(freeTrialAnnouncement, 0);
        dest.writeParcelable(postTrialAnnouncement, 0);
        dest.writeList(marketingMessages);
    }

    public static final Creator<FreeTrial> CREATOR = new Creator<FreeTrial>() {
        @Override
        public FreeTrial createFromParcel(Parcel in) {
            return new FreeTrial(in);
        }

        @Override
        public FreeTrial[] newArray(int size) {
            return new FreeTrial[size];
        }
    };
}
