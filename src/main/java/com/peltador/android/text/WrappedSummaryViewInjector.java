/*
 * Declares the single method that fills in a WrappedSummaryView's dependencies.
 */
package com.peltador.android.text;

public interface WrappedSummaryViewInjector {

    void injectWrappedSummaryView(WrappedSummaryView wrappedSummaryView);

}
