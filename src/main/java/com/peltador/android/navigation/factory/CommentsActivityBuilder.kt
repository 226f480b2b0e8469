package com.peltador.android.navigation.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.android.comments.model.CommentVO

/**
 * Builds the intent of the comments screen with the extras it reads: the article, its title, the
 * tab to open, write-only mode and the comment being replied to.
 */
class CommentsActivityBuilder(activityClass: Class<out Activity>, context: Context) {
    private val intent = Intent(context, activityClass)

    fun setAssetUri(assetUri: String?): CommentsActivityBuilder =
        apply { intent.putExtra(IntentBuilder.EXTRA_ASSET_URI, assetUri) }

    fun setPageTitle(pageTitle: String?): CommentsActivityBuilder =
        apply { intent.putExtra(IntentBuilder.EXTRA_TITLE, pageTitle) }

    fun tab(tabName: String?): CommentsActivityBuilder = apply { intent.putExtra(EXTRA_CURRENT_TAB, tabName) }

    fun writeOnly(): CommentsActivityBuilder = apply { intent.putExtra(EXTRA_WRITE_ONLY, true) }

    fun reply(parentComment: CommentVO): CommentsActivityBuilder =
        apply { intent.putExtra(EXTRA_PARENT_COMMENT, parentComment) }

    fun build(): Intent = Intent(intent)

    companion object {
        const val EXTRA_CURRENT_TAB = "com.peltador.android.comments.CURRENT_TAB"
        const val EXTRA_WRITE_ONLY = "com.peltador.android.comments.WRITE_ONLY"
        const val EXTRA_PARENT_COMMENT = "com.peltador.android.comments.PARENT_COMMENT"
    }
}
