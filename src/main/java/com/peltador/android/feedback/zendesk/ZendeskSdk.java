/*
 * Wraps a ticket service that is set up with initialize and an app id before tickets and file
 * uploads go out. submitTicket declares UnintializedException, an unchecked IllegalStateException,
 * and isInitialized lets callers check state first. Both suspend methods resume with a String.
 */
package com.peltador.android.feedback.zendesk;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface ZendeskSdk {
    boolean isInitialized();

    void initialize(String appId);

    Object submitTicket(String subject, String description, List<String> tags, List<String> attachmentTokens, Continuation<? super String> continuation) throws UnintializedException;

    Object uploadFile(String fileName, File file, String contentType, Continuation<? super String> continuation);

    /** Sets the end user (by email address) that the next requests are sent for. */
    void identify(String email);

    void reset();

    public static final class UnintializedException extends IllegalStateException {
        public UnintializedException() {
            super("ZendeskSdk not initialized");
        }
    }
}
