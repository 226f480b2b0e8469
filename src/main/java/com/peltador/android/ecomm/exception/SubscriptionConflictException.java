/*
 * Unchecked exception with no fields or message of its own.
 */
package com.peltador.android.ecomm.exception;

public class SubscriptionConflictException extends RuntimeException {
}
