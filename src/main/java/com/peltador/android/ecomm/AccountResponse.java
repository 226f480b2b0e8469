package com.peltador.android.ecomm;

import java.util.Set;

/**
 * What a login or a registration with the e-commerce service answers, in this older flat package:
 * the account's regi id and email, its session cookies and the entitlements it holds.
 */
public interface AccountResponse {

    String getRegiId();

    String getEmailAddress();

    String getNytSCookie();

    String getNytMPSCookie();

    Set<String> getEntitlements();
}
