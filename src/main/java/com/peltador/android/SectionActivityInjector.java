/*
 * Declares a single call that fills a SectionActivity's injected members.
 */
package com.peltador.android;

public interface SectionActivityInjector {
    void injectMembers(final  SectionActivity activity);
}
