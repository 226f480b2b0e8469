package com.peltador.navigation.deeplink.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;

/**
 * Checks whether a deep link uri can be handled and builds the intent for it.
 */
public interface DeepLinkHandler {
    boolean canHandle(Uri uri);

    /**
     * Returns the Intent or the coroutine suspension marker; the result then arrives through the
     * continuation.
     */
    Object resolveIntent(Context context, Uri uri, String sURI, boolean openingNewTask,
                         Continuation<? super Intent> continuation);
}
