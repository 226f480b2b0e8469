/*
 * Status callback that passes each received Status straight to the wrapped service request as that
 * request's result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultCallback2 extends StatusCallbackStub {
    public final ServiceRequest resultHolder;

    public ResultCallback2(ServiceRequest resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(Status status) {
        this.resultHolder.setResult(status);
    }
}
