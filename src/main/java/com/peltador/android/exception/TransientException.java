/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.peltador.android.exception;

public class TransientException extends Exception {
}
