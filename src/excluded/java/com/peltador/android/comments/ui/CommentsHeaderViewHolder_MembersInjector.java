/*
 * Fills a CommentsHeaderViewHolder's text size controller field from a Provider of
 * TextSizeController. injectMembers fetches one controller on each call and passes it to the
 * static setter. Whether headers share a controller is decided by the provider's binding, not
 * here.
 */
package com.peltador.android.comments.ui;

import com.peltador.text.size.TextSizeController;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class CommentsHeaderViewHolder_MembersInjector implements MembersInjector<CommentsHeaderViewHolder> {
  private final Provider<TextSizeController> textSizeControllerProvider;

  public CommentsHeaderViewHolder_MembersInjector(Provider<TextSizeController> textSizeControllerProvider) {
    this.textSizeControllerProvider = textSizeControllerProvider;
  }

  @Override
  public void injectMembers(CommentsHeaderViewHolder instance) {
    injectTextSizeController(instance, textSizeControllerProvider.get());
  }

  public static MembersInjector<CommentsHeaderViewHolder> create(
      Provider<TextSizeController> textSizeControllerProvider) {
    return new CommentsHeaderViewHolder_MembersInjector(textSizeControllerProvider);
  }

  /**
   * Writes the package-visible field directly and stores any value passed, null included. Tests
   * can call it without going through a provider.
   */
  public static void injectTextSizeController(
      CommentsHeaderViewHolder instance, TextSizeController textSizeController) {
    instance.textSizeController = textSizeController;
  }
}
