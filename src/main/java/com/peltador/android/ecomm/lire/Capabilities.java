/*
 * Contract exposing free-trial entitlements keyed by string.
 */
package com.peltador.android.ecomm.lire;

import java.util.Map;

import unnamed.FreeTrialEntitlement;

public interface Capabilities {

    Map<String, FreeTrialEntitlement> getFreeTrialEntitlements();
}
