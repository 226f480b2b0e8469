/*
 * Supplies the menu comments view by inflating its layout with the activity as context,
 * unparented, and casting the root to RealMenuCommentsView; unscoped, so each injection inflates
 * anew.
 */
package com.peltador.android.comments.di

import android.app.Activity
import android.view.LayoutInflater
import com.peltador.android.comments.R
import com.peltador.android.comments.menu.view.MenuCommentsView
import com.peltador.android.comments.menu.view.RealMenuCommentsView
import dagger.Module
import dagger.Provides

@Module
interface CommentsActivityModule {
    companion object {
        @Provides
        fun provideCommentsView(activity: Activity): MenuCommentsView =
            LayoutInflater.from(activity).inflate(R.layout.menu_comments, null, false) as RealMenuCommentsView
    }
}
