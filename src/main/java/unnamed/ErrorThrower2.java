/*
 * Always throws IllegalArgumentException whose message joins prefix, index, value and limit with
 * no separators; a null prefix fails earlier with NullPointerException.
 */
package unnamed;

public final class ErrorThrower2 {
   public static void throwWithMessage( String prefix, int index,  Object value, int limit) {
      StringBuilder message = new StringBuilder(prefix.length() + 68);
      message.append(prefix);
      message.append(index);
      message.append(value);
      message.append(limit);
      throw new IllegalArgumentException(message.toString());
   }
}
