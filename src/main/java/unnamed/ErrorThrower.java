/*
 * Always throws IllegalStateException whose message is the text with the code appended, so "x" and
 * 3 give "x3".
 */
package unnamed;

public final class ErrorThrower {

   public static void failWithMessage(String msg, int code) {
      throw new IllegalStateException(new StringBuilder(msg).append(code).toString());
   }
}
