package unnamed;

/*
Mixes hash codes with the MurmurHash3 constants so that their bits spread over the whole int
 */
public abstract class HashUtil {

    /**
     * Both multiplications may overflow and wrap silently, so any int input gives a defined
     * result.
     */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /**
     * Null always maps to the smeared value of 0.
     */
    public static int hashOf(Object o) {
        int h = 0;
        if (o != null) {
            h = o.hashCode();
        }
        return smear(h);
    }
}
