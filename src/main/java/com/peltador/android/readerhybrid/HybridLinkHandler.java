/*
 * Handles a link for a post; handleLink is a Kotlin suspend function returning Unit.
 */
package com.peltador.android.readerhybrid;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HybridLinkHandler {

    Object handleLink(Context context, String link, String postId, Continuation<? super Unit> continuation);
}
