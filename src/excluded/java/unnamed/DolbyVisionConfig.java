/*
 * Reads a profile and a level from a config payload and builds a codec string from them, or
 * returns null for any profile not listed.
 */
package unnamed;

public final class DolbyVisionConfig {

    public static DolbyVisionConfig parse(EventPayload data) {
        data.skipBytes(2);

        int byte1 = data.readUnsignedByte();
        // The profile is the top 7 bits of the first byte, and the level joins that byte's low
        // bit, as bit 5, with the top 5 bits of the second byte; bytes 0x11 0x18 give profile 8,
        // level 35 and "dvhe.08.35".
        int profile = byte1 >> 1;
        byte1 = (byte1 & 0x01) << 5;
        int byte2 = data.readUnsignedByte();
        int level = byte1 | (byte2 >> 3);

        String codecPrefix;
        if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
            codecPrefix = "dvhe";
        } else if (profile == 9) {
            codecPrefix = "dvav";
        } else if (profile == 10) {
            codecPrefix = "dav1";
        } else {
            return null;
        }
        String codecs = codecPrefix + "." + (profile < 10 ? "0" : "") + profile + "." + (level < 10 ? "0" : "") + level;
        return new DolbyVisionConfig(profile, level, codecs);
    }


    public final String codecString;

    public DolbyVisionConfig(int profile, int level, String codecString) {
        this.codecString = codecString;
    }
}
