package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent

/** Opens an article's comments. */
interface CommentsIntentCreator {
    fun createCommentsIntent(context: Context, assetUri: String, pageTitle: String?): Intent
}
