/*
 * Reports which of three environments, GOOGLE, STAGING or PROD, is in effect.
 */
package com.peltador.android.ad;

public interface DFPEnvironmentProvider {

    @Deprecated
    public enum Environment {
        GOOGLE,
        STAGING,
        PROD
    }

    Environment getEnvironment();
}
