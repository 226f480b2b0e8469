package unnamed;

import java.io.IOException;

public final class IoErrors {

  /**
   * Throws an IOException whose message is composed of a {@code message} and an {@code object}
   * appended to it.
   *
   * @param message The message.
   * @param object The object whose string representation will be appended to the message.
   * @throws IOException The thrown exception.
   */
  public static void throwWithMessage(String message, Object object)
      throws IOException {
    // Always throws. No separator is added, so "size: " and 7 give "size: 7".
    throw new IOException(
        new StringBuilder(message)
            .append(object)
            .toString());
  }

}
