/*
 * Hashes a double by XORing the high and low halves of its 64 bits.
 */
package com.peltador.android.hybrid.integration.timing;

public class HashUtils {
  public static int hashDouble(double value) {
    long bits = Double.doubleToLongBits(value);
    return (int) (bits ^ (bits >>> 32));
  }
}
