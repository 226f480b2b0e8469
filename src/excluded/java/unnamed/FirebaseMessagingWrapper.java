/*
 * Implements MessagingRequests.Result2 by holding the given FirebaseMessaging in a public final
 * field and adding nothing else.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingWrapper implements MessagingRequests.Result2 {
    public final FirebaseMessaging messaging;

    public FirebaseMessagingWrapper(final FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
