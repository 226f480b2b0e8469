/*
 * Empty type used as the item EntryMapper and EntryPredicate accept.
 */
package com.peltador.android.push;

public class PushPayload {
}
