/*
 * Runs the activity's article setup from a coroutine by delegating to
 * SingleArticleActivity.setUpArticle.
 */
package com.peltador.android

class ArticleSetupCoroutine(
    private val activity: SingleArticleActivity
) {
    suspend fun run() {
        SingleArticleActivity.setUpArticle(this@ArticleSetupCoroutine.activity)
    }
}
