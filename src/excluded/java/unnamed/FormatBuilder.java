/*
 * Collects media format fields through chained setters and turns them into a FormatInfo with
 * build(). The builder can start from defaults or be seeded from an existing FormatInfo, so a
 * caller can copy a format and change a few fields. Every setter writes one public field and
 * returns this. Getters read the same fields back, and build() passes the whole builder to the
 * FormatInfo constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public final class FormatBuilder {
    /**
     * setInitializationData replaces this list rather than adding to it.
     */
    public List initializationData;
    public String label;
    public String sampleMimeType;
    public String language;
    /**
     * Starts at -1 in the no-argument constructor.
     */
    public int maxInputSize;
    public String codecs;
    /**
     * Starts at Long.MAX_VALUE, unlike the other numeric fields.
     */
    public long subsampleOffsetUs;
    /**
     * width and height start at -1. maxWidth and maxHeight have no explicit start value, so they
     * begin at 0.
     */
    public int width;
    public int height;
    /**
     * Starts at -1.0f.
     */
    public float frameRate;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int bitrate;
    public String id;
    public int colorSpace;
    public int maxBitrate;
    public com.google.android.gms.internal.ads.zzq auxData;
    public boolean subsampleFlag;
    public int averageBitrate;
    public int channels;
    /**
     * Starts at 1.0f rather than 0.
     */
    public float pixelAspectRatio;
    public int maxWidth;
    public int maxHeight;
    public int encoderDelay;
    public int encoderPadding;
    /**
     * Held by reference. Both setProjectionData and the copy constructor keep the array they are
     * given.
     */
    public byte[] projectionData;
    public String containerMimeType;
    public int roleFlags;
    public DrmInitData drmInitData;
    public int accessibilityChannel;
    public ColorInfo colorInfo;
    public List metadata;
    public int tileCountHorizontal;
    public int tileCountVertical;
    /**
     * cryptoType starts at -1 but cryptoVersion starts at 1.
     */
    public int cryptoType;
    public int cryptoVersion;
    /**
     * Has a getter but no setter. Both constructors leave it at 0 unless the public field is
     * written directly.
     */
    public int selectionFlags;
    /**
     * Fields not assigned here (id, label, language, the MIME types, codecs, drmInitData,
     * colorInfo, metadata, auxData, projectionData) start as null. channels, maxWidth, maxHeight
     * and the tile counts start at 0, and subsampleFlag starts false. Most other numeric fields
     * start at -1, so a value that was never set differs from a zero that was set.
     */
    public FormatBuilder() {
        this.initializationData = zzguf.p();
        this.width = -1;
        this.height = -1;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.maxInputSize = -1;
        this.bitrate = -1;
        this.maxBitrate = -1;
        this.averageBitrate = -1;
        this.frameRate = -1.0f;
        this.pixelAspectRatio = 1.0f;
        this.colorSpace = -1;
        this.pcmEncoding = -1;
        this.encoderDelay = -1;
        this.encoderPadding = -1;
        this.accessibilityChannel = -1;
        this.cryptoType = -1;
        this.cryptoVersion = 1;
        this.roleFlags = 0;
        this.selectionFlags = 0;
    }

    /**
     * Copies every field from format except selectionFlags, which stays 0. Lists, the projection
     * array, drmInitData, colorInfo and auxData are shared with format, not duplicated. This
     * constructor does not apply the -1 starting values; it takes whatever format holds.
     */
    public FormatBuilder(FormatInfo format, byte[] bytes) {
        this.id = format.id;
        this.label = format.label;
        this.initializationData = format.initializationData;
        this.language = format.language;
        this.maxWidth = format.maxWidth;
        this.maxHeight = format.maxHeight;
        this.width = format.width;
        this.height = format.height;
        this.codecs = format.codecs;
        this.drmInitData = format.drmInitData;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.metadata = format.metadata;
        this.auxData = format.auxData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.subsampleFlag = format.subsampleFlag;
        this.maxInputSize = format.maxInputSize;
        this.bitrate = format.bitrate;
        this.maxBitrate = format.maxBitrate;
        this.averageBitrate = format.averageBitrate;
        this.frameRate = format.frameRate;
        this.channels = format.channels;
        this.pixelAspectRatio = format.pixelAspectRatio;
        this.projectionData = format.projectionData;
        this.colorSpace = format.colorSpace;
        this.colorInfo = format.colorInfo;
        this.pcmEncoding = format.pcmEncoding;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.accessibilityChannel = format.accessibilityChannel;
        this.tileCountHorizontal = format.tileCountHorizontal;
        this.tileCountVertical = format.tileCountVertical;
        this.cryptoType = format.cryptoType;
        this.cryptoVersion = format.cryptoVersion;
        this.roleFlags = format.roleFlags;
    }

    /**
     * Overwrites any id set earlier, including one set through setId(int).
     */
    public final FormatBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public final int getChannelCount() {
        return this.channelCount;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final List getMetadata() {
        return this.metadata;
    }

    public final com.google.android.gms.internal.ads.zzq getAuxData() {
        return this.auxData;
    }

    public final long getSubsampleOffsetUs() {
        return this.subsampleOffsetUs;
    }

    public final boolean isSubsampleFlag() {
        return this.subsampleFlag;
    }

    public final int getMaxInputSize() {
        return this.maxInputSize;
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final int getMaxBitrate() {
        return this.maxBitrate;
    }

    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    public final float getFrameRate() {
        return this.frameRate;
    }

    public final int getChannels() {
        return this.channels;
    }

    public final float getPixelAspectRatio() {
        return this.pixelAspectRatio;
    }

    public final byte[] getProjectionData() {
        return this.projectionData;
    }

    public final int getColorSpace() {
        return this.colorSpace;
    }

    public final ColorInfo getColorInfo() {
        return this.colorInfo;
    }

    public final int getPcmEncoding() {
        return this.pcmEncoding;
    }

    public final int getEncoderDelay() {
        return this.encoderDelay;
    }

    public final int getEncoderPadding() {
        return this.encoderPadding;
    }

    public final int getAccessibilityChannel() {
        return this.accessibilityChannel;
    }

    public final int getTileCountHorizontal() {
        return this.tileCountHorizontal;
    }

    public final int getTileCountVertical() {
        return this.tileCountVertical;
    }

    public final int getCryptoType() {
        return this.cryptoType;
    }

    public final int getCryptoVersion() {
        return this.cryptoVersion;
    }

    public final int getRoleFlags() {
        return this.roleFlags;
    }

    /**
     * Keeps the caller's array; later changes to it are visible through this builder.
     */
    public final FormatBuilder setProjectionData(byte[] projectionData) {
        this.projectionData = projectionData;
        return this;
    }

    /**
     * Stores the decimal text of the number, so 7 becomes "7".
     */
    public final FormatBuilder setId(int id) {
        this.id = Integer.toString(id);
        return this;
    }

    public final FormatBuilder setColorSpace(int colorSpace) {
        this.colorSpace = colorSpace;
        return this;
    }

    public final FormatBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public final FormatBuilder setColorInfo(ColorInfo colorInfo) {
        this.colorInfo = colorInfo;
        return this;
    }

    /**
     * Stores the result of zzguf.y on the given list instead of the list itself.
     */
    public final FormatBuilder setInitializationData(List initializationData) {
        this.initializationData = zzguf.y(initializationData);
        return this;
    }

    public final FormatBuilder setPcmEncoding(int pcmEncoding) {
        this.pcmEncoding = pcmEncoding;
        return this;
    }

    public final FormatBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public final FormatBuilder setEncoderDelay(int encoderDelay) {
        this.encoderDelay = encoderDelay;
        return this;
    }

    public final FormatBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public final FormatBuilder setEncoderPadding(int encoderPadding) {
        this.encoderPadding = encoderPadding;
        return this;
    }

    public final FormatBuilder setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public final FormatBuilder setAccessibilityChannel(int accessibilityChannel) {
        this.accessibilityChannel = accessibilityChannel;
        return this;
    }

    public final FormatBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public final FormatBuilder setTileCountHorizontal(int tileCountHorizontal) {
        this.tileCountHorizontal = tileCountHorizontal;
        return this;
    }

    public final FormatBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public final FormatBuilder setTileCountVertical(int tileCountVertical) {
        this.tileCountVertical = tileCountVertical;
        return this;
    }

    public final FormatBuilder setCodecs(String codecs) {
        this.codecs = codecs;
        return this;
    }

    public final FormatBuilder setCryptoType(int cryptoType) {
        this.cryptoType = cryptoType;
        return this;
    }

    public final FormatBuilder setDrmInitData(DrmInitData drmInitData) {
        this.drmInitData = drmInitData;
        return this;
    }

    public final FormatBuilder setCryptoVersion(int cryptoVersion) {
        this.cryptoVersion = cryptoVersion;
        return this;
    }

    /**
     * Stores the value after StringUtils.normalize, so getContainerMimeType may differ from the
     * string that was passed in.
     */
    public final FormatBuilder setContainerMimeType(String containerMimeType) {
        this.containerMimeType = StringUtils.normalize(containerMimeType);
        return this;
    }

    public final FormatBuilder setRoleFlags(int roleFlags) {
        this.roleFlags = roleFlags;
        return this;
    }

    /**
     * Also goes through StringUtils.normalize before it is stored.
     */
    public final FormatBuilder setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = StringUtils.normalize(sampleMimeType);
        return this;
    }

    /**
     * Each call creates a new FormatInfo from the builder's current fields, so the builder can be
     * changed and built again.
     */
    public final FormatInfo build() {
        return new FormatInfo(this, null);
    }

    public final FormatBuilder setChannelCount(int channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public final String getId() {
        return this.id;
    }

    public final FormatBuilder setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Stores the list as given, without the wrapping that setInitializationData applies.
     */
    public final FormatBuilder setMetadata(List metadata) {
        this.metadata = metadata;
        return this;
    }

    public final List getInitializationData() {
        return this.initializationData;
    }

    public final FormatBuilder setAuxData(com.google.android.gms.internal.ads.zzq auxData) {
        this.auxData = auxData;
        return this;
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Long.MAX_VALUE is the starting value when this is never called.
     */
    public final FormatBuilder setSubsampleOffsetUs(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
        return this;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final FormatBuilder setSubsampleFlag(boolean subsampleFlag) {
        this.subsampleFlag = subsampleFlag;
        return this;
    }

    public final FormatBuilder setMaxInputSize(int maxInputSize) {
        this.maxInputSize = maxInputSize;
        return this;
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    public final int getSelectionFlags() {
        return this.selectionFlags;
    }

    public final FormatBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public final int getWidth() {
        return this.width;
    }

    public final FormatBuilder setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
        return this;
    }

    public final int getHeight() {
        return this.height;
    }

    public final FormatBuilder setAverageBitrate(int averageBitrate) {
        this.averageBitrate = averageBitrate;
        return this;
    }

    public final String getCodecs() {
        return this.codecs;
    }

    public final FormatBuilder setFrameRate(float frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public final DrmInitData getDrmInitData() {
        return this.drmInitData;
    }

    public final FormatBuilder setChannels(int channels) {
        this.channels = channels;
        return this;
    }

    public final String getContainerMimeType() {
        return this.containerMimeType;
    }

    /**
     * Overrides the starting value of 1.0f.
     */
    public final FormatBuilder setPixelAspectRatio(float pixelAspectRatio) {
        this.pixelAspectRatio = pixelAspectRatio;
        return this;
    }

    public final String getSampleMimeType() {
        return this.sampleMimeType;
    }

}
