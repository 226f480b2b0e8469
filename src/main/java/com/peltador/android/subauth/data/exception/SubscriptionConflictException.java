/*
 * Unchecked exception type with no message, cause or fields of its own.
 */
package com.peltador.android.subauth.data.exception;

public class SubscriptionConflictException extends RuntimeException {
}
