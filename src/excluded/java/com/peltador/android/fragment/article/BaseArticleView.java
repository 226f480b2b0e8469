/*
 * Empty subclass of DisposableMenuHolder that adds no members or behaviour.
 */
package com.peltador.android.fragment.article;

import com.peltador.android.view.DisposableMenuHolder;

public class BaseArticleView extends DisposableMenuHolder {

}
