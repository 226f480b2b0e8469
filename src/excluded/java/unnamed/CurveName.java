/*
 * Pairs a display name with elliptic-curve parameters, with shared constants for the P-256, P-384
 * and P-521 parameter sets.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class CurveName {
    public static final CurveName NIST_P256 = new CurveName("NIST_P256", CurveParameters.P256);
    public static final CurveName NIST_P384 = new CurveName("NIST_P384", CurveParameters.P384);
    public static final CurveName NIST_P521 = new CurveName("NIST_P521", CurveParameters.P521);
    public final String name;
    public final ECParameterSpec spec;

    /**
     * The constructor is public, so curves beyond the three constants can be named as well.
     */
    public CurveName(String name, ECParameterSpec spec) {
        this.name = name;
        this.spec = spec;
    }

    public final ECParameterSpec getSpec() {
        return this.spec;
    }

    /**
     * Returns only the name, such as NIST_P256, and never the parameters.
     */
    public final String toString() {
        return this.name;
    }
}
