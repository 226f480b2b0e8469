package com.peltador.android.ecomm.model.response;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.Set;

import unnamed.FreeTrialEntitlement;

/**
 * What a login or a registration with the e-commerce service answers: the account's regi id and
 * email, its session cookies, the entitlements it holds and its free-trial entitlements. Getters
 * give empty values, not null, where the response lacks them.
 */
public interface RegiResponse {

    String getRegiId();

    String getEmailAddress();

    String getNytSCookie();

    String getNytMPSCookie();

    Set<String> getEntitlements();

    Map<String, FreeTrialEntitlement> getFreeTrialEntitlements();

    /** The response body as received, when it was kept. */
    Optional<String> getRawString();
}
