package com.peltador.android.subauth.data.response.lire;

import java.util.List;

/**
 * Represents the capabilities for the user.
 * <p/>
 */
public interface Capabilities {
    /**
     * DataResponse copies these into a set, so duplicate entitlements collapse to one.
     */
    List<Entitlement> getEntitlements();
}
