/*
 * Single-method callback interface; onEvent takes no arguments and returns nothing.
 */
package com.peltador.android.fragment.article;

public interface ArticleEventListener {
    void onEvent();
}
