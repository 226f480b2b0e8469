/*
 * Declares a source of SingleArticleActivityNavigator instances for this package.
 */
package com.peltador.android.comments.comments.view

import unnamed.SingleArticleActivityNavigator

interface SingleArticleActivityNavigatorProvider {

    fun singleArticleActivityNavigator(): SingleArticleActivityNavigator

}
