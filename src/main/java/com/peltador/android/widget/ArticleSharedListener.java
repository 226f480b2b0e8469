package com.peltador.android.widget;

/**
 * The listener that an {@link ArticleShareActionProvider} is given for its article's shares. No
 * caller asks anything of it yet, so it declares nothing.
 */
public interface ArticleSharedListener {
}
