/*
 * Always throws a RuntimeException whose message is message followed by value, with cause
 * attached.
 */
package unnamed;

public final class ExceptionHelper {
   public static void throwWrapped(String message, Object value, Throwable cause) {
      throw new RuntimeException((new StringBuilder(message)).append(value).toString(), cause);
   }
}
