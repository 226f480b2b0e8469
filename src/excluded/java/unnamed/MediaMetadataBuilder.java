/*
 * Collects nullable media metadata fields into a mutable builder that is turned into a ResultStore
 * and can also be filled from one. A builder starts empty or as a field-by-field copy of a
 * ResultStore. populate then overlays the non-null fields of another ResultStore, chained setters
 * change single fields, and build hands the builder to ResultStore. Artwork is the one guarded
 * field: setArtworkData keeps type-3 artwork against later artwork of another type. Both
 * setArtworkData and populate store a clone of the byte array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.Objects;

public final class MediaMetadataBuilder {
    /**
     * Every field is public and null means unset. populate never lets a null overwrite a value,
     * but a setter called with null does clear the field.
     */
    public CharSequence title = null;
    public CharSequence artist = null;
    public CharSequence albumTitle = null;
    public CharSequence albumArtist = null;
    public CharSequence displayTitle = null;

    /**
     * artworkDataType travels with artworkData: the constructors, setArtworkData and populate
     * write the two together.
     */
    public byte[] artworkData = null;
    public Integer artworkDataType = null;
    public Integer trackNumber = null;
    public Integer totalTrackCount = null;
    /**
     * folderType and isPlayable, like mediaType, have no setter. They change only through the
     * copying constructor, populate or a direct field write.
     */
    public Integer folderType = null;
    public Boolean isPlayable = null;

    /**
     * populate fills year from either the source's year or its deprecatedYear; the builder itself
     * keeps only year.
     */
    public Integer year = null;
    public Integer recordingYear = null;
    public Integer recordingMonth = null;
    public Integer recordingDay = null;
    public Integer releaseYear = null;
    public Integer releaseMonth = null;
    public CharSequence writer = null;
    public CharSequence composer = null;
    public CharSequence conductor = null;

    public Integer discNumber = null;
    public Integer totalDiscCount = null;
    public CharSequence genre = null;
    public CharSequence subtitle = null;
    public Integer mediaType = null;
    /**
     * extras has no setter. It is replaced only by the copying constructor, or by populate when
     * the source's extras are non-empty.
     */
    public zzguf extras;

    /**
     * Only extras gets a starting value, from zzguf.p(); every other field stays null.
     */
    public MediaMetadataBuilder() {
        this.extras = zzguf.p();
    }

    /**
     * Copies every field of the given ResultStore by plain assignment, so the artwork array and
     * extras are the very objects the source holds, not clones as in populate. The source's
     * deprecatedYear is not read here.
     */
    public MediaMetadataBuilder(ResultStore mediaMetadata, byte[] marker) {
        this.title = mediaMetadata.title;
        this.artist = mediaMetadata.artist;
        this.albumTitle = mediaMetadata.albumTitle;
        this.albumArtist = mediaMetadata.albumArtist;
        this.displayTitle = mediaMetadata.displayTitle;

        this.artworkData = mediaMetadata.artworkData;
        this.artworkDataType = mediaMetadata.artworkDataType;
        this.trackNumber = mediaMetadata.trackNumber;
        this.totalTrackCount = mediaMetadata.totalTrackCount;
        this.folderType = mediaMetadata.folderType;
        this.isPlayable = mediaMetadata.isPlayable;

        this.year = mediaMetadata.year;
        this.recordingYear = mediaMetadata.recordingYear;
        this.recordingMonth = mediaMetadata.recordingMonth;
        this.recordingDay = mediaMetadata.recordingDay;
        this.releaseYear = mediaMetadata.releaseYear;
        this.releaseMonth = mediaMetadata.releaseMonth;
        this.writer = mediaMetadata.writer;
        this.composer = mediaMetadata.composer;
        this.conductor = mediaMetadata.conductor;

        this.discNumber = mediaMetadata.discNumber;
        this.totalDiscCount = mediaMetadata.totalDiscCount;
        this.genre = mediaMetadata.genre;
        this.subtitle = mediaMetadata.subtitle;
        this.mediaType = mediaMetadata.mediaType;
        this.extras = mediaMetadata.extras;
    }

    /**
     * Each setter stores its argument as given, null included, and returns this so calls can
     * chain.
     */
    public final MediaMetadataBuilder setTitle(CharSequence charSequence) {
        this.title = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setArtist(CharSequence charSequence) {
        this.artist = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setAlbumTitle(CharSequence charSequence) {
        this.albumTitle = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setAlbumArtist(CharSequence charSequence) {
        this.albumArtist = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setDisplayTitle(CharSequence charSequence) {
        this.displayTitle = charSequence;
        return this;
    }

    /**
     * New artwork is refused only when the builder already holds artwork of type 3 and the new
     * type is not 3. Otherwise the array is cloned, so later writes by the caller do not reach the
     * builder. Example: after setArtworkData(a, 3), setArtworkData(b, 1) returns with a kept,
     * while setArtworkData(c, 3) replaces a with a copy of c. With no artwork held, any type is
     * accepted. A null bytes array throws NullPointerException at clone.
     */
    public final MediaMetadataBuilder setArtworkData(byte[] bytes, int type) {
        if (this.artworkData != null && type != 3 && Objects.equals(this.artworkDataType, 3)) {
            return this;
        }
        this.artworkData = (byte[]) bytes.clone();
        this.artworkDataType = Integer.valueOf(type);
        return this;
    }

    public final MediaMetadataBuilder setTrackNumber(Integer num) {
        this.trackNumber = num;
        return this;
    }

    public final MediaMetadataBuilder setTotalTrackCount(Integer num) {
        this.totalTrackCount = num;
        return this;
    }

    public final MediaMetadataBuilder setYear(Integer num) {
        this.year = num;
        return this;
    }

    public final MediaMetadataBuilder setRecordingYear(Integer num) {
        this.recordingYear = num;
        return this;
    }

    public final MediaMetadataBuilder setRecordingMonth(Integer num) {
        this.recordingMonth = num;
        return this;
    }

    public final MediaMetadataBuilder setRecordingDay(Integer num) {
        this.recordingDay = num;
        return this;
    }

    public final MediaMetadataBuilder setReleaseYear(Integer num) {
        this.releaseYear = num;
        return this;
    }

    public final MediaMetadataBuilder setReleaseMonth(Integer num) {
        this.releaseMonth = num;
        return this;
    }

    public final MediaMetadataBuilder setWriter(CharSequence charSequence) {
        this.writer = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setComposer(CharSequence charSequence) {
        this.composer = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setConductor(CharSequence charSequence) {
        this.conductor = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setDiscNumber(Integer num) {
        this.discNumber = num;
        return this;
    }

    public final MediaMetadataBuilder setTotalDiscCount(Integer num) {
        this.totalDiscCount = num;
        return this;
    }

    public final MediaMetadataBuilder setGenre(CharSequence charSequence) {
        this.genre = charSequence;
        return this;
    }

    public final MediaMetadataBuilder setSubtitle(CharSequence charSequence) {
        this.subtitle = charSequence;
        return this;
    }

    /**
     * Overlays another ResultStore onto this builder. Each non-null source field replaces the
     * builder's value and each null one leaves it alone, so populate(a) then populate(b) gives b's
     * values where b has them and a's elsewhere. A null source returns the builder unchanged.
     */
    public final MediaMetadataBuilder populate(ResultStore mediaMetadata) {
        if (mediaMetadata == null) {
            return this;
        }
        CharSequence title = mediaMetadata.title;
        if (title != null) {
            this.title = title;
        }
        CharSequence artist = mediaMetadata.artist;
        if (artist != null) {
            this.artist = artist;
        }
        CharSequence albumTitle = mediaMetadata.albumTitle;
        if (albumTitle != null) {
            this.albumTitle = albumTitle;
        }
        CharSequence albumArtist = mediaMetadata.albumArtist;
        if (albumArtist != null) {
            this.albumArtist = albumArtist;
        }
        CharSequence displayTitle = mediaMetadata.displayTitle;
        if (displayTitle != null) {
            this.displayTitle = displayTitle;
        }
        byte[] artworkData = mediaMetadata.artworkData;
        // Unlike setArtworkData, this branch has no type-3 guard: non-null source artwork always
        // replaces the builder's, and the source's type is copied even when it is null.
        if (artworkData != null) {
            Integer artworkDataType = mediaMetadata.artworkDataType;
            this.artworkData = (byte[]) artworkData.clone();
            this.artworkDataType = artworkDataType;
        }
        Integer trackNumber = mediaMetadata.trackNumber;
        if (trackNumber != null) {
            this.trackNumber = trackNumber;
        }
        Integer totalTrackCount = mediaMetadata.totalTrackCount;
        if (totalTrackCount != null) {
            this.totalTrackCount = totalTrackCount;
        }
        Integer folderType = mediaMetadata.folderType;
        if (folderType != null) {
            this.folderType = folderType;
        }
        Boolean isPlayable = mediaMetadata.isPlayable;
        if (isPlayable != null) {
            this.isPlayable = isPlayable;
        }
        // deprecatedYear is applied before year so that a non-null year wins. deprecatedYear 1999
        // with year 2001 leaves 2001, while deprecatedYear 1999 with year null leaves 1999.
        Integer deprecatedYear = mediaMetadata.deprecatedYear;
        if (deprecatedYear != null) {
            this.year = deprecatedYear;
        }
        Integer year = mediaMetadata.year;
        if (year != null) {
            this.year = year;
        }
        Integer recordingYear = mediaMetadata.recordingYear;
        if (recordingYear != null) {
            this.recordingYear = recordingYear;
        }
        Integer recordingMonth = mediaMetadata.recordingMonth;
        if (recordingMonth != null) {
            this.recordingMonth = recordingMonth;
        }
        Integer recordingDay = mediaMetadata.recordingDay;
        if (recordingDay != null) {
            this.recordingDay = recordingDay;
        }
        Integer releaseYear = mediaMetadata.releaseYear;
        if (releaseYear != null) {
            this.releaseYear = releaseYear;
        }
        Integer releaseMonth = mediaMetadata.releaseMonth;
        if (releaseMonth != null) {
            this.releaseMonth = releaseMonth;
        }
        CharSequence writer = mediaMetadata.writer;
        if (writer != null) {
            this.writer = writer;
        }
        CharSequence composer = mediaMetadata.composer;
        if (composer != null) {
            this.composer = composer;
        }
        CharSequence conductor = mediaMetadata.conductor;
        if (conductor != null) {
            this.conductor = conductor;
        }
        Integer discNumber = mediaMetadata.discNumber;
        if (discNumber != null) {
            this.discNumber = discNumber;
        }
        Integer totalDiscCount = mediaMetadata.totalDiscCount;
        if (totalDiscCount != null) {
            this.totalDiscCount = totalDiscCount;
        }
        CharSequence genre = mediaMetadata.genre;
        if (genre != null) {
            this.genre = genre;
        }
        CharSequence subtitle = mediaMetadata.subtitle;
        if (subtitle != null) {
            this.subtitle = subtitle;
        }
        Integer mediaType = mediaMetadata.mediaType;
        if (mediaType != null) {
            this.mediaType = mediaType;
        }
        zzguf extras = mediaMetadata.extras;
        // Empty source extras keep the builder's own. Non-empty ones replace the builder's extras
        // with zzguf.y(extras), which never sees the builder's previous extras. The source's
        // extras must not be null, since isEmpty is called on them.
        if (!extras.isEmpty()) {
            this.extras = zzguf.y(extras);
        }
        return this;
    }

    /**
     * Passes this builder itself, with null as the second argument, to ResultStore's constructor.
     * The builder can still be changed and built again afterwards.
     */
    public final ResultStore build() {
        return new ResultStore(this, null);
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final CharSequence getArtist() {
        return this.artist;
    }

    public final CharSequence getAlbumTitle() {
        return this.albumTitle;
    }

    public final CharSequence getAlbumArtist() {
        return this.albumArtist;
    }

    public final CharSequence getDisplayTitle() {
        return this.displayTitle;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final byte[] getArtworkData() {
        return this.artworkData;
    }

    public final Integer getArtworkDataType() {
        return this.artworkDataType;
    }

    public final Integer getTrackNumber() {
        return this.trackNumber;
    }

    public final Integer getTotalTrackCount() {
        return this.totalTrackCount;
    }

    public final Integer getFolderType() {
        return this.folderType;
    }

    public final Boolean getIsPlayable() {
        return this.isPlayable;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final Integer getRecordingYear() {
        return this.recordingYear;
    }

    public final Integer getRecordingMonth() {
        return this.recordingMonth;
    }

    public final Integer getRecordingDay() {
        return this.recordingDay;
    }

    public final Integer getReleaseYear() {
        return this.releaseYear;
    }

    public final Integer getReleaseMonth() {
        return this.releaseMonth;
    }

    public final CharSequence getWriter() {
        return this.writer;
    }

    public final CharSequence getComposer() {
        return this.composer;
    }

    public final CharSequence getConductor() {
        return this.conductor;
    }

    public final Integer getDiscNumber() {
        return this.discNumber;
    }

    public final Integer getTotalDiscCount() {
        return this.totalDiscCount;
    }

    public final CharSequence getGenre() {
        return this.genre;
    }

    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    public final Integer getMediaType() {
        return this.mediaType;
    }

    public final zzguf getExtras() {
        return this.extras;
    }
}
