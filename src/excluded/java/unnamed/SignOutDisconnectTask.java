/*
 * On run, takes the zabq held by the holder and disconnects the object zabq.zae returns, with a
 * message of that object's class name followed by a signed-out note.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabq;

public final class SignOutDisconnectTask implements Runnable {
    public final com.google.android.gms.common.api.internal.g clientHolder;

    public SignOutDisconnectTask(com.google.android.gms.common.api.internal.g clientHolder) {
        this.clientHolder = clientHolder;
    }

    @Override
    public final void run() {
        zabq client = this.clientHolder.a;
        zabq.zae(client).disconnect(zabq.zae(client).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
