/*
 * Wraps one boolean, with two shared instances covering both values. toString prints the negated
 * flag as the expected value, so FRAGMENTED prints IncorrectFragmentation{expected=false}.
 */
package unnamed;

public final class FragmentationFlag implements FragmentationMode {
    public static final FragmentationFlag FRAGMENTED = new FragmentationFlag(true);
    public static final FragmentationFlag UNFRAGMENTED = new FragmentationFlag(false);
    public final boolean fragmented;

    public FragmentationFlag(boolean z) {
        this.fragmented = z;
    }

    @Override
    public final String toString() {
        boolean z = !this.fragmented;
        // The capacity is 33 fixed characters (a 32-character prefix plus "}") plus 4 or 5 for
        // "true" or "false".
        StringBuilder sb = new StringBuilder(String.valueOf(z).length() + 33);
        sb.append("IncorrectFragmentation{expected=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
