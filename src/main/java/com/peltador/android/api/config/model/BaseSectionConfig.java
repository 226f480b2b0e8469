/*
 * Abstract holder for the base URL used for section icons.
 */
package com.peltador.android.api.config.model;

public abstract class BaseSectionConfig {

    public abstract String sectionIconBaseUrl();
}
