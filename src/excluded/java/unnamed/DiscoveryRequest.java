/*
 * Holds a route-discovery request as an Android Bundle that carries a nested "selector" bundle and
 * an "activeScan" flag, and also keeps the decoded selector in a field. The constructor requires a
 * selector and writes both entries. The flag is always read back from the bundle. The selector
 * goes through ensureSelector, which rebuilds it from the bundle when the field is null and falls
 * back to RouteSelector.EMPTY. Equality and hashing use only the selector and the flag.
 */
package unnamed;

import android.os.Bundle;

public final class DiscoveryRequest {
    public final Bundle bundle;
    /**
     * Not final because ensureSelector may fill it later.
     */
    public RouteSelector selector;

    public DiscoveryRequest(RouteSelector selector, boolean activeScan) {
        if (selector == null) {
            ArgumentChecks.fail("selector must not be null");
            // If ArgumentChecks.fail returns normally, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        Bundle bundle;
        this.bundle = bundle = new Bundle();
        this.selector = selector;
        bundle.putBundle("selector", selector.asBundle());
        bundle.putBoolean("activeScan", activeScan);
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    // Lazily restores the selector from the bundle, falling back to the empty selector
    public final void ensureSelector() {
        if (this.selector == null && (this.selector = RouteSelector.fromBundle(this.bundle.getBundle("selector"))) == null) {
            this.selector = RouteSelector.EMPTY;
        }
    }

    public RouteSelector getSelector() {
        this.ensureSelector();
        return this.selector;
    }

    public boolean isActiveScan() {
        return this.bundle.getBoolean("activeScan");
    }

    public boolean isValid() {
        this.ensureSelector();
        return this.selector.isValid();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DiscoveryRequest) {
            DiscoveryRequest other = (DiscoveryRequest) o;
            if (this.getSelector().equals(other.getSelector()) && this.isActiveScan() == other.isActiveScan()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals, so equal requests hash alike; a selector hash of 42
        // gives 43 when the scan is active and 42 when it is not.
        return this.getSelector().hashCode() ^ (this.isActiveScan() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DiscoveryRequest{ selector=");
        stringBuilder.append(this.getSelector());
        stringBuilder.append(", activeScan=");
        stringBuilder.append(this.isActiveScan());
        stringBuilder.append(", isValid=");
        // isValid may run ensureSelector, so printing can set the selector field.
        stringBuilder.append(this.isValid());
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }
}
