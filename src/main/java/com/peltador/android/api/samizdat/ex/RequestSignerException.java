/*
 * Unchecked exception with no fields or constructors of its own, told apart only by its type.
 */
package com.peltador.android.api.samizdat.ex;

public class RequestSignerException extends RuntimeException {
}
