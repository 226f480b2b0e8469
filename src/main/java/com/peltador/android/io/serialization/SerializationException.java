/*
 * Checked exception whose message is a String.format pattern filled from the arguments, so a
 * literal percent must be written as %%.
 */
package com.peltador.android.io.serialization;

public class SerializationException extends Exception {
  private static final long serialVersionUID = 1L;

  public SerializationException(String message, Object...args) {
    super(String.format(message, args));
  }

  public SerializationException(Throwable cause, String message, Object...args) {
    super(String.format(message, args), cause);
  }
}
