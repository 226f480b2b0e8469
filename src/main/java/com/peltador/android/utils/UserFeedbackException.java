package com.peltador.android.utils;

/**
 * Use this for any Exceptions which should result in the user being shown a message
 * that an error has occurred.
 */
public final class UserFeedbackException extends RuntimeException {
}
