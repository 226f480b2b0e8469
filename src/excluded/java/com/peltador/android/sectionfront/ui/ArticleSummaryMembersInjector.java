package com.peltador.android.sectionfront.ui;

import com.peltador.text.size.TextSizeController;
import dagger.MembersInjector;


public final class ArticleSummaryMembersInjector implements MembersInjector<DefaultArticleSummary> {

    /**
     * Writes the package-private field directly, so that field must stay non-private.
     */
    public static void injectTextSizeController(DefaultArticleSummary articleSummary, TextSizeController textSizeController) {
        articleSummary.textSizeController = textSizeController;
    }
}
