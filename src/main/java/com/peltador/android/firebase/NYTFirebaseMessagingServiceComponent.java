/*
 * Component view that HiltMessagingService.inject casts to for field injection.
 */
package com.peltador.android.firebase;

public interface NYTFirebaseMessagingServiceComponent {
    void injectService(NYTFirebaseMessagingService service);
}
