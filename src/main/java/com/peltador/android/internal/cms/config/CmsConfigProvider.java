package com.peltador.android.internal.cms.config;

/**
 * This is the only accessor for the Samizdat client configuration.
 */
public interface CmsConfigProvider {
    SamizdatClientConfig getConfig();
}
