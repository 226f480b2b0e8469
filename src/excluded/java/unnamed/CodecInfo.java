/*
 * Parses a profile and a level from two bytes that follow a 2-byte skip, and builds a codec string
 * of the form prefix.PP.LL from them.
 */
package unnamed;

public final class CodecInfo {
    public final String codecString;
    public final int level;
    public final int profile;

    public CodecInfo(
            int i,
            int i2,
            String str) {
        this.profile = i;
        this.level = i2;
        this.codecString = str;
    }

    // Returns null for profiles without a known codec prefix.
    public static CodecInfo parseCodec(ParsableByteArray2 parsableByteArray2) {
        String str;
        parsableByteArray2.skipBytes(2);
        int firstByte = parsableByteArray2.readUnsignedByte();
        // The profile is the top 7 bits of the first byte. The level joins the first byte's low
        // bit with the second byte's top 5 bits. For bytes 0x10 and 0x30 this gives profile 8 and
        // level 6, so the string is "dvhe.08.06".
        int i = firstByte >> 1;
        int secondByte = parsableByteArray2.readUnsignedByte();
        int i2 = ((firstByte & 1) << 5) | ((secondByte >> 3) & 0x1f);
        // Profiles 4, 5, 7 and 8 share "dvhe", 9 maps to "dvav" and 10 maps to "dav1".
        if (i != 4 && i != 5 && i != 7 && i != 8) {
            if (i == 9) {
                str = "dvav";
            } else if (i != 10) {
                return null;
            } else {
                str = "dav1";
            }
        } else {
            str = "dvhe";
        }
        return new CodecInfo(i, i2,
                str +
                        (i < 10 ? ".0" : ".") +
                        i +
                        (i2 < 10 ? ".0" : ".") +
                        i2);
    }
}
