/*
 * Gives a CommentView its TextSizeController through Dagger member injection. The instance keeps a
 * provider, and each injectMembers call takes a controller from it and writes it into the view's
 * field through the static helper.
 */
package com.peltador.android.comments.ui;

import unnamed.TextSizeController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentView_MembersInjector implements MembersInjector<CommentView> {
    private final Provider<TextSizeController> textSizeControllerProvider;

    public CommentView_MembersInjector(Provider<TextSizeController> provider) {
        this.textSizeControllerProvider = provider;
    }

    public void injectMembers(CommentView view) {
        // The provider is queried again on every call, so the binding decides whether views share
        // one controller.
        CommentView_MembersInjector.injectTextSizeController(view, this.textSizeControllerProvider.get());
    }

    public static MembersInjector<CommentView> create(Provider<TextSizeController> provider) {
        return new CommentView_MembersInjector(provider);
    }

    public static void injectTextSizeController(CommentView view, TextSizeController textSizeController) {
        // Direct field assignment means the field cannot be private.
        view.textSizeController = textSizeController;
    }
}
