/*
 * Stores a 32-bit code and prints it as four characters, most significant byte first. For example,
 * 0x41424344 prints as ABCD.
 */
package unnamed;

public abstract class FourCcCode {
    public final int code;

    public FourCcCode(int value, byte[] extraBytes) {
        this.code = value;
    }

    public static String fourCcToString(int value) {
        return String.valueOf((char) ((value >> 24) & 0xFF)) +
               ((char) ((value >> 16) & 0xFF)) +
               ((char) ((value >> 8) & 0xFF)) +
               ((char) (value & 0xFF));
    }

    @Override
    public String toString() {
        return fourCcToString(code);
    }
}
