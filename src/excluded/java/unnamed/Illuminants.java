/*
 * Holds fixed chromaticity points for standard illuminants and the D50 white point as shared
 * static values. Getters cover only some of them, and the rest are read straight from the static
 * fields. For the white point, callers can take either the shared array or a private copy.
 */
package unnamed;

/**
 * Chromaticity coordinates of common standard illuminants and the XYZ values of the D50 white point.
 */
public final class Illuminants {
  public static final Illuminants INSTANCE = new Illuminants();
  public static final ChromaticityPoint illuminantC = new ChromaticityPoint(0.31006f, 0.31616f);
  public static final ChromaticityPoint illuminantA = new ChromaticityPoint(0.44757f, 0.40745f);
  public static final ChromaticityPoint illuminantB = new ChromaticityPoint(0.34842f, 0.35161f);
  public static final ChromaticityPoint illuminantD55 = new ChromaticityPoint(0.33242f, 0.34743f);
  public static final ChromaticityPoint illuminantD65 = new ChromaticityPoint(0.31271f, 0.32902f);
  public static final ChromaticityPoint illuminantD75 = new ChromaticityPoint(0.29902f, 0.31485f);
  public static final ChromaticityPoint illuminantD60 = new ChromaticityPoint(0.32168f, 0.33767f);
  public static final ChromaticityPoint illuminantE = new ChromaticityPoint(0.33333f, 0.33333f);
  public static final ChromaticityPoint illuminantD50 = new ChromaticityPoint(0.34567f, 0.35850f);
  /**
   * The Y component is 1.0, so the white point is normalized to unit luminance.
   */
  public static final float[] whitePointD50 = new float[]{0.964212f, 1.0f, 0.825188f};

  public final ChromaticityPoint getIlluminantC() {
    return illuminantC;
  }

  public final ChromaticityPoint getIlluminantD50() {
    return illuminantD50;
  }

  /**
   * Returns the shared static array, so any change a caller makes to it is seen by every other
   * user of whitePointD50.
   */
  public final float[] getWhitePointD50() {
    return whitePointD50;
  }

  /**
   * Builds a new array with the same three values on each call, so callers can change it without
   * touching whitePointD50.
   */
  public final float[] copyWhitePointD50() {
    return new float[] {0.964212f, 1.0f, 0.825188f};
  }

  public final ChromaticityPoint getIlluminantD60() {
    return illuminantD60;
  }

  public final ChromaticityPoint getIlluminantD65() {
    return illuminantD65;
  }

  public static final int MAX_DIGITS = 8;
}
