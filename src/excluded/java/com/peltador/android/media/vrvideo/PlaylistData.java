/*
 * Carries a playlist's name, numeric id, uri and optional referring source as an immutable value
 * that can pass between Android components through a Parcel. It can also turn itself into a
 * section-front configuration for a video playlist query. writeToParcel and
 * ParcelCreator.createFromParcel must keep the same field order, because a Parcel is read back by
 * position. equals, hashCode and toString use the raw referringSource, while getReferringSource
 * and toSectionFront see an empty string in place of null.
 */
package com.peltador.android.media.vrvideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltador.android.api.cms.SectionMeta;
import com.peltador.android.api.cms.SectionQueryData;
import com.peltador.android.api.cms.SectionQueryType;
import com.peltador.android.section.sectionfront.SectionFrontConfig;

import unnamed.Checks;

public final class PlaylistData implements Parcelable {
    /**
     * The Parcelable contract looks for a static field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<PlaylistData> CREATOR = new ParcelCreator();
    private final String name;
    private final long id;
    private final String uri;
    /**
     * May be null: unlike name and uri, it is not passed to a non-null check in the constructor.
     */
    private final String referringSource;

    public PlaylistData(String name, long id, String uri, String referringSource) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(uri, "uri");
        this.name = name;
        this.id = id;
        this.uri = uri;
        this.referringSource = referringSource;
    }

    /**
     * Builds a VIDEO_PLAY_LIST query keyed by uri and wraps it, with the referring source, name
     * and uri, in a SectionMeta for the config factory; the other meta slots are null apart from
     * one fixed number.
     */
    public final SectionFrontConfig toSectionFront() {
        SectionQueryData sectionQueryData = new SectionQueryData(SectionQueryType.VIDEO_PLAY_LIST, uri);
        SectionMeta sectionMeta = new SectionMeta(getReferringSource(), name, null, uri, sectionQueryData,
                null, null, null, null, null, null, 2020, null);

        return SectionFrontConfig.Companion.create(sectionMeta);
    }

    public final String getName() {
        return name;
    }

    public final String getReferringSource() {
        // A null source is reported as an empty string, so callers such as toSectionFront never
        // receive null here.
        return referringSource != null ? referringSource : "";
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlaylistData)) {
            return false;
        } else {
            PlaylistData other = (PlaylistData) obj;
            if (!Checks.areEqual(name, other.name)) {
                return false;
            } else if (id != other.id) {
                return false;
            } else if (!Checks.areEqual(uri, other.uri)) {
                return false;
            } else if (!Checks.areEqual(referringSource, other.referringSource)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds name, id, uri and then referringSource with the usual multiplier of 31, a null
        // source adding 0, so objects equal under equals get equal hashes.
        int result = (((name.hashCode() * 31 + Long.hashCode(id)) * 31 + uri.hashCode()) * 31);
        String source = referringSource;
        int sourceHash;
        if (source == null) {
            sourceHash = 0;
        } else {
            sourceHash = source.hashCode();
        }

        return result + sourceHash;
    }

    @Override
    public String toString() {
        return "PlaylistData(name=" + name + ", id=" + id + ", uri=" + uri + ", referringSource=" + referringSource
                + ")";
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        // Written in constructor order: name, id, uri, referringSource. createFromParcel reads in
        // the same order, so reordering only one side shifts every later field.
        parcel.writeString(name);
        parcel.writeLong(id);
        parcel.writeString(uri);
        parcel.writeString(referringSource);
    }


    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final PlaylistData createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads happen in exactly the
            // order writeToParcel wrote them.
            return new PlaylistData(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
        }


        @Override
        public final PlaylistData[] newArray(int size) {
            return new PlaylistData[size];
        }
    }
}
