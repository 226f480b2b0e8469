/*
 * An empty final class with no members, state or behavior.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

public final class HiltWrapper_CurrentCommentTabModule {
}
