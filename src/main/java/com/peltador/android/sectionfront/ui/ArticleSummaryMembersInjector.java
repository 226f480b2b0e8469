/*
 * Sets DefaultArticleSummary's text size controller field from a Provider. injectMembers fetches a
 * value on each call and passes it to the static setter, which assigns the field directly; create
 * builds the same injector as the constructor.
 */
package com.peltador.android.sectionfront.ui;

import com.peltador.text.size.TextSizeController;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class ArticleSummaryMembersInjector implements MembersInjector<DefaultArticleSummary> {
  private final Provider<TextSizeController> textSizeControllerProvider;

  public ArticleSummaryMembersInjector(Provider<TextSizeController> textSizeControllerProvider) {
    this.textSizeControllerProvider = textSizeControllerProvider;
  }

  @Override
  public void injectMembers(DefaultArticleSummary instance) {
    // A new get() per injected instance, so sharing the controller across summaries depends on the
    // Provider.
    injectTextSizeController(instance, textSizeControllerProvider.get());
  }

  public static MembersInjector<DefaultArticleSummary> create(Provider<TextSizeController> textSizeControllerProvider) {
    return new ArticleSummaryMembersInjector(textSizeControllerProvider);
  }


    public static void injectTextSizeController(DefaultArticleSummary articleSummary, TextSizeController textSizeController) {
        articleSummary.textSizeController = textSizeController;
    }
}
