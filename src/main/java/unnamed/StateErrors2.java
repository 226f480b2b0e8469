/*
 * Always throws an IllegalStateException whose message joins tag, code and object with no
 * separators; for example, tag "x", code 5 and object "y" give "x5y", and a null object appends
 * "null".
 */
package unnamed;

public final class StateErrors2 {
   public static void throwIllegalState(String tag, int code, Object object) {
      StringBuilder message = (new StringBuilder(tag)).append(code).append(object);
      throw new IllegalStateException(message.toString());
   }
}
