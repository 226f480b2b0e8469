/*
 * Named digest algorithm constants: SHA256, SHA384 and SHA512 each wrap their name, and toString
 * returns it. The public constructor also accepts other names.
 */
package unnamed;

public final class DigestAlgorithm {
    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");
    public final String algorithm;


    public DigestAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }


    @Override
    public final String toString() {
        return this.algorithm;
    }
}
