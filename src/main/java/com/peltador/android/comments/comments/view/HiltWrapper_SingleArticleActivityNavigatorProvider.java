/*
 * Declares no members; it only extends SingleArticleActivityNavigatorProvider.
 */
package com.peltador.android.comments.comments.view;

public interface HiltWrapper_SingleArticleActivityNavigatorProvider extends SingleArticleActivityNavigatorProvider {
}
