package com.peltador.android.sectionfront.ui;

/**
 * Injector interface for {@link DefaultArticleSummary}.
 */
public interface ArticleSummaryInjector {
    /**
     * Called once per view from ArticleSummaryBase.inject to fill its injected fields.
     */
    void injectArticleSummary(DefaultArticleSummary defaultArticleSummary);
}
