/*
 * Lets a caller obtain the SectionFrontAdapter from whatever implements this interface.
 */
package com.peltador.android.sectionfront.adapter;

public interface SectionAdapterProvider {

    SectionFrontAdapter getAdapter();
}
