/*
 * Forwards the three zabz connection callbacks to static methods of class a for the owner passed
 * in, each call made under the lock that a.j returns for that owner. A failure and a success both
 * go through a.l and then a.p. A suspension takes one of two paths, chosen by a.q.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;

public final class ConnectionCallbacks2 implements zabz {
    public final com.google.android.gms.common.api.internal.a owner;

    public ConnectionCallbacks2(com.google.android.gms.common.api.internal.a a1, com.google.android.gms.common.api.internal.zay zay) {
        this.owner = a1;
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zaa(ConnectionResult connectionResult) {
        // The lock is taken before the try, so the finally only unlocks a lock this call holds. An
        // exception inside the try still releases it.
        com.google.android.gms.common.api.internal.a.j(this.owner).lock();
        try {

            com.google.android.gms.common.api.internal.a.l(this.owner, connectionResult);
            com.google.android.gms.common.api.internal.a.p(this.owner);
        } finally {
            com.google.android.gms.common.api.internal.a.j(this.owner).unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zab(Bundle bundle) {
        com.google.android.gms.common.api.internal.a.j(this.owner).lock();
        try {
            // Success is recorded as ConnectionResult.RESULT_SUCCESS, so the same a.l then a.p
            // sequence as zaa runs; the Bundle is not read.
            com.google.android.gms.common.api.internal.a.l(this.owner, ConnectionResult.RESULT_SUCCESS);
            com.google.android.gms.common.api.internal.a.p(this.owner);
        } finally {
            com.google.android.gms.common.api.internal.a.j(this.owner).unlock();
        }
    }

    @Override // com.google.android.gms.common.api.internal.zabz
    public final void zac(int i, boolean z) {
        com.google.android.gms.common.api.internal.a.j(this.owner).lock();
        try {
            com.google.android.gms.common.api.internal.a client = this.owner;
            // When a.q is true for the owner, a.m gets false and the cause i and flag z go on to
            // a.n. Otherwise a.m gets true and only i reaches onConnectionSuspended on the object
            // from a.h.
            if (com.google.android.gms.common.api.internal.a.q(client)) {
                com.google.android.gms.common.api.internal.a.m(client, false);
                com.google.android.gms.common.api.internal.a.n(this.owner, i, z);
            } else {
                com.google.android.gms.common.api.internal.a.m(this.owner, true);
                com.google.android.gms.common.api.internal.a.h(this.owner).onConnectionSuspended(i);
            }
        } finally {
            com.google.android.gms.common.api.internal.a.j(this.owner).unlock();
        }
    }
}
