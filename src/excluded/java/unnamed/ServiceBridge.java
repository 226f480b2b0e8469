/*
 * Adapts a ThreadConfig to the MeasurementService interface by delegation alone. Each of its
 * thirteen methods passes its arguments unchanged to the delegate method of the same name and
 * returns that method's result. It adds no checks, caching or threading of its own, so argument
 * rules, failure behaviour and thread requirements are exactly those of the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ServiceBridge implements MeasurementService {
    public final ThreadConfig delegate;

    /**
     * The delegate is not checked for null here; a null delegate fails with NullPointerException
     * only on the first forwarded call.
     */
    public ServiceBridge(final ThreadConfig delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void sendEvent(String s, String s2, Bundle bundle) {
        this.delegate.sendEvent(s, s2, bundle);
    }

    @Override
    public final int getEventCount(String s) {
        return this.delegate.getEventCount(s);
    }

    @Override
    public final void clearEvent(String s) {
        this.delegate.clearEvent(s);
    }

    @Override
    public final Map getUserProperties(String s, String s2, boolean b) {
        return this.delegate.getUserProperties(s, s2, b);
    }

    @Override
    public final List getConditionalProperties(String s, String s2) {
        return this.delegate.getConditionalProperties(s, s2);
    }

    @Override
    public final void setDefaults(final Bundle bundle) {
        this.delegate.setDefaults(bundle);
    }

    @Override
    public final void recordEvent(String s, String s2, Bundle bundle) {
        this.delegate.recordEvent(s, s2, bundle);
    }

    @Override
    public final void clearUserProperty(String s) {
        this.delegate.clearUserProperty(s);
    }

    @Override
    public final long getTimestamp() {
        // Read from the delegate on every call and never cached.
        return this.delegate.getTimestamp();
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final String getAppVersion() {
        return this.delegate.getAppVersion();
    }

    @Override
    public final String getAppOrigin() {
        return this.delegate.getAppOrigin();
    }
}
