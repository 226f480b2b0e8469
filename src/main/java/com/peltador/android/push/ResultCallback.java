/*
 * Callback reporting whether a notifications channel is subscribed.
 */
package com.peltador.android.push;

public interface ResultCallback {
    void onResult(NotificationsChannel channel, boolean isSubbed);
}
