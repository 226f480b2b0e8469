/*
 * Builds Intents for CommentsActivity in three forms: a plain comments view, a tabbed view opened
 * on a named tab, and a tabbed view that also carries a parent comment. All three start from
 * commentsBuilder, which sets the asset URI and the optional section name. Each then adds its own
 * extras before calling build.
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import com.peltador.android.comments.CommentsActivity
import com.peltador.android.comments.model.CommentVO

object CommentsIntentFactory {
    private fun commentsBuilder(context: Context, assetUri: String, sectionName: String?): IntentBuilder<CommentsActivity> =
            IntentBuilder(CommentsActivity::class.java, context)
                    .assetUri(assetUri)
                    .sectionName(sectionName)

    @JvmStatic
    fun commentsIntent(context: Context, assetUri: String, sectionName: String?): Intent =
        commentsBuilder(context, assetUri, sectionName).build()

    @JvmStatic
    fun tabbedCommentsIntent(context: Context, assetUri: String, tabName: String, sectionName: String?): Intent =
            commentsBuilder(context, assetUri, sectionName)
                    .tab(tabName)
                    .tabbed()
                    .build()

    /**
     * Carries the same extras as tabbedCommentsIntent, plus the parent CommentVO attached to the
     * intent.
     */
    @JvmStatic
    fun replyCommentsIntent(context: Context, assetUri: String, parentComment: CommentVO, tabName: String, sectionName: String?): Intent =
            commentsBuilder(context, assetUri, sectionName)
                    .tab(tabName)
                    .tabbed()
                    .parent(parentComment)
                    .build()
}
