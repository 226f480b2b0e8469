/*
 * Runnable that calls owner.handleUpdate(key), with both fixed at construction, so the update can
 * be queued and run later.
 */
package com.peltador.android.ad;

public final class AdUpdateRunnable implements Runnable {
    public final String key;
    public final AdContextParams owner;

    public AdUpdateRunnable( AdContextParams owner,  String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        this.owner.handleUpdate(this.key);
    }
}
