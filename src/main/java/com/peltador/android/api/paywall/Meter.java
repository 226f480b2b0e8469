/*
 * Describes metering settings: an enabled flag, a numeric limit, a period string, a version
 * number, exclusion lists held in the nested Exclusions class and a map of card messages. Card
 * text is looked up in the map either by the fixed key default or by a page number turned into its
 * decimal string. Meter and Exclusions are both Parcelables. Meter writes Exclusions as a nested
 * Parcelable and the string map last, and its private constructor reads everything back in exactly
 * that order.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltador.android.api.parsing.ParcelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class Meter implements Parcelable {
    private static final long serialVersionUID = 2L;
    boolean enabled;
    Exclusions exclusions;
    int limit;
    String period;
    int version;
    /**
     * Keys are the literal default or page numbers written as decimal text. The map starts empty
     * so the lookups below return null rather than failing on a default instance.
     */
    private HashMap<String, String> cardMessaging = new HashMap<>();

    public String getDefaultCardMessage() {
        return cardMessaging.get("default");
    }

    /**
     * Looks up the page number as text, so page 3 reads the entry under key 3. A page with no
     * entry gives null, not the default message.
     */
    public String getPageCardMessage(int page) {
        return cardMessaging.get(Integer.toString(page));
    }

    /**
     * These four getters read straight through exclusions, so they require it to be non-null. They
     * return the live lists.
     */
    public List<String> getExcludedBlogs() {
        return exclusions.blogs;
    }

    public List<String> getExcludedSections() {
        return exclusions.sections;
    }

    public List<String> getExcludedTypes() {
        return exclusions.type;
    }

    public List<String> getExcludedUrls() {
        return exclusions.urls;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Exclusions getExclusions() {
        return exclusions;
    }

    public void setExclusions(Exclusions exclusions) {
        this.exclusions = exclusions;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Map<String, String> getCardMessaging() {
        return cardMessaging;
    }

    /**
     * The argument must actually be a HashMap, because it is cast before being stored. Any other
     * Map type fails the cast.
     */
    public void setCardMessaging(Map<String, String> cardMessaging) {
        this.cardMessaging = (HashMap<String, String>) cardMessaging;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The flag is sent as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeParcelable(exclusions, 0);
        dest.writeInt(limit);
        dest.writeString(period);
        dest.writeInt(version);
        ParcelUtils.writeStringMap(dest, 0, cardMessaging);
    }

    public Meter() {
    }

    private Meter(Parcel in) {
        enabled = in.readByte() != 0;
        exclusions = in.readParcelable(Exclusions.class.getClassLoader());
        limit = in.readInt();
        period = in.readString();
        version = in.readInt();
        cardMessaging = ParcelUtils.readStringMap(in);
    }

    public static final Creator<Meter> CREATOR = new Creator<Meter>() {
        @Override
        public Meter createFromParcel(Parcel in) {
            return new Meter(in);
        }

        @Override
        public Meter[] newArray(int size) {
            return new Meter[size];
        }
    };

    /**
     * Four string exclusion lists: blogs, sections, types and URLs. Each starts empty on a default
     * instance.
     */
    public static class Exclusions implements Parcelable {
        private static final long serialVersionUID = 1L;
        List<String> blogs = new ArrayList<String>();
        List<String> sections = new ArrayList<String>();
        List<String> type = new ArrayList<String>();
        List<String> urls = new ArrayList<String>();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeList(blogs);
            dest.writeList(sections);
            dest.writeList(type);
            dest.writeList(urls);
        }

        public Exclusions() {
        }

        private Exclusions(Parcel in) {
            // Each list is recreated before readList because readList appends into the list it is
            // given. The lists are read in the same order writeToParcel writes them.
            blogs = new ArrayList<String>();
            in.readList(blogs, String.class.getClassLoader());
            sections = new ArrayList<String>();
            in.readList(sections, String.class.getClassLoader());
            type = new ArrayList<String>();
            in.readList(type, String.class.getClassLoader());
            urls = new ArrayList<String>();
            in.readList(urls, String.class.getClassLoader());
        }

        public static final Parcelable.Creator<Exclusions> CREATOR = new Parcelable.Creator<Exclusions>() {
            @Override
            public Exclusions createFromParcel(Parcel in) {
                return new Exclusions(in);
            }

            @Override
            public Exclusions[] newArray(int size) {
                return new Exclusions[size];
            }
        };
    }
}
