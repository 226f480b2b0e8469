/*
 * Supplies app id, locale and platform directly, and an access token, extras, tags and email
 * through Kotlin suspend functions.
 */
package com.peltador.android.feedback;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface FeedbackMetadataSource {
    String getAppId();

    Object getAccessToken(Continuation<? super String> continuation);

    String getLocale();

    Object getExtras(Continuation<? super Map<String, String>> continuation);

    Object getTags(Continuation<? super Map<String, String>> continuation);

    String getPlatform();

    Object getUserEmailAddress(Continuation<? super String> continuation);
}
