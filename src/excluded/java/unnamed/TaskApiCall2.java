/*
 * Base for a call run against a zabq connection whose outcome goes to a CompletionSource.
 * Subclasses implement zac(connection); zaf runs it and sends each failure kind to the completer.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;

public abstract class TaskApiCall2 extends zac {
    protected final CompletionSource completer;

    public TaskApiCall2(int i, CompletionSource completer) {
        super(i);
        this.completer = completer;
    }

    public abstract void zac(zabq connection);

    @Override // com.google.android.gms.common.api.internal.zac
    public final void zad(Status status) {
        this.completer.setException(new ApiException(status));
    }

    @Override // com.google.android.gms.common.api.internal.zac
    public final void zae(Exception exc) {
        this.completer.setException(exc);
    }

    @Override // com.google.android.gms.common.api.internal.zac
    public final void zaf(zabq connection) throws DeadObjectException {
        try {
            zac(connection);
        } catch (DeadObjectException e) {
            zad(zai.zah(e));
            throw e;
        } catch (RemoteException e) {
            // Other remote failures are reported only through the Status path and are not
            // rethrown.
            zad(zai.zah(e));
        } catch (RuntimeException e) {
            this.completer.setException(e);
        }
    }
}
