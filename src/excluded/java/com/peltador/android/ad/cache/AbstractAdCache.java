/*
 * Holds ad entries in a map, two groups of RxJava subscriptions and an optional ad client, and
 * empties all of them when the owning lifecycle is destroyed. onDestroy checks its owner and then
 * delegates to clearCache, which cancels subscriptions first, then walks and drops the map
 * entries, and finally notifies the client.
 */
package com.peltador.android.ad.cache;

import androidx.lifecycle.LifecycleOwner;

import com.peltador.android.ad.AdClient;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.DestroyObserver;
import unnamed.EntryCasts;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAdCache implements DestroyObserver {
    private AdClient adClient;
    private Map ads = new HashMap();
    private CompositeDisposable disposables = new CompositeDisposable();
    private CompositeDisposable loadDisposables = new CompositeDisposable();
    public static abstract class Entry {
    }


    private final void release(Entry entry) {
    }

    public final void clearCache() {
        // clear() disposes the held subscriptions but, unlike dispose(), leaves the group usable,
        // so the cache can add new loads after being cleared.
        if (!this.disposables.isDisposed()) {
            this.disposables.clear();
        }
        if (!this.loadDisposables.isDisposed()) {
            this.loadDisposables.clear();
        }
        Collection collection = this.ads.values();
        Iterator it2 = collection.iterator();
        while (it2.hasNext()) {
            EntryCasts.check(it2.next());
            release(null);
        }
        this.ads.clear();
        AdClient adClient = this.adClient;
        // The client is optional, and it is notified only after the map has been emptied.
        if (adClient != null) {
            adClient.onAdCacheCleared();
        }
        collection.clear();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        clearCache();
    }
}
