/*
 * Fills a CommentsFooterViewHolder's text size controller field from a Provider of
 * TextSizeController. injectMembers fetches one controller on each call and passes it to the
 * static setter. Whether footers share a controller depends on the provider's binding, not on this
 * class.
 */
package com.peltador.android.comments.ui;

import com.peltador.text.size.TextSizeController;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class CommentsFooterViewHolder_MembersInjector implements MembersInjector<CommentsFooterViewHolder> {
  private final Provider<TextSizeController> textSizeControllerProvider;

  public CommentsFooterViewHolder_MembersInjector(Provider<TextSizeController> textSizeControllerProvider) {
    this.textSizeControllerProvider = textSizeControllerProvider;
  }

  @Override
  public void injectMembers(CommentsFooterViewHolder instance) {
    injectTextSizeController(instance, textSizeControllerProvider.get());
  }

  public static MembersInjector<CommentsFooterViewHolder> create(
      Provider<TextSizeController> textSizeControllerProvider) {
    return new CommentsFooterViewHolder_MembersInjector(textSizeControllerProvider);
  }

  /**
   * Writes the package-visible field directly and stores whatever is passed, null included. Tests
   * can call it without a provider.
   */
  public static void injectTextSizeController(
      CommentsFooterViewHolder instance, TextSizeController textSizeController) {
    instance.textSizeController = textSizeController;
  }
}
