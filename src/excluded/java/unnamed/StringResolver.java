/*
 * Looks up table entry by the class's JVM name and key, rejecting null arguments.
 */
package unnamed;

public abstract class StringResolver {
    public static final String resolveString(iwk table, oi2 cls, String key) {
    table.getClass();
    cls.getClass();
    key.getClass();
    return table.m(
        SignatureUtils.getJvmClassName(cls),
        key
    );
  }
}
