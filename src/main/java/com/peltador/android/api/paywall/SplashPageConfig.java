/*
 * Holds paywall splash page settings (a maximum display count, a list of display intervals and a
 * parsed HTML body) and passes them between Android components as a Parcelable. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them: count, interval
 * list, then body. The getters return an empty string or an empty tag list when the body is
 * missing.
 */
package com.peltador.android.api.paywall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.peltador.android.api.cms.ParsedHtmlText;
import com.peltador.android.api.cms.Tag;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SplashPageConfig implements Parcelable {
    private static final long serialVersionUID = 2;
    public static final Parcelable.Creator<SplashPageConfig> CREATOR;
    private ParsedHtmlText body;
    private List<Integer> displayIntervals;
    private int maxDisplayCount;

    static class SplashPageConfigCreator implements Creator<SplashPageConfig> {
        SplashPageConfigCreator() {
        }

        @Override
        public SplashPageConfig createFromParcel(Parcel source) {
            return new SplashPageConfig(source);
        }

        @Override
        public SplashPageConfig[] newArray(int size) {
            return new SplashPageConfig[size];
        }
    }

    public int getMaxDisplayCount() {
        return this.maxDisplayCount;
    }

    public List<Integer> getDisplayIntervals() {
        return this.displayIntervals;
    }

    public String getBody() {
        // A null body and a body whose clean text is null or empty both give "", so callers never
        // receive null.
        return (this.body == null || Strings.isNullOrEmpty(this.body.getCleanText())) ? "" : this.body.getCleanText();
    }

    public List<Tag> getBodyTags() {
        return this.body == null ? ImmutableList.of() : ImmutableList.copyOf(this.body.getTags());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxDisplayCount);
        dest.writeList(this.displayIntervals);
        // A null body is written as a null marker, and readParcelable then returns null for it.
        dest.writeParcelable(this.body, 0);
    }

    public SplashPageConfig() {
    }

    private SplashPageConfig(Parcel in) {
        this.maxDisplayCount = in.readInt();
        // readList appends to an existing list, so the list must exist before the read.
        this.displayIntervals = new ArrayList<>();
        in.readList(this.displayIntervals, Integer.class.getClassLoader());
        this.body = (ParsedHtmlText) in.readParcelable(ParsedHtmlText.class.getClassLoader());
    }

    static {
        // Android finds this field by the name CREATOR when it rebuilds instances from a parcel.
        CREATOR = new SplashPageConfigCreator();
    }
}
