/*
 * Unchecked exception that carries no message, cause or state of its own.
 */
package com.peltador.android.internal.auth.signing.samizdat.auth;

public final class RequestSignerException extends RuntimeException {
}
