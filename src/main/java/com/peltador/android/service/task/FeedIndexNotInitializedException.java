/*
 * TaskException subtype with no fields or message of its own; only its type tells it apart.
 */
package com.peltador.android.service.task;

public class FeedIndexNotInitializedException extends TaskException {
}
