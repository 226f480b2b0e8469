/*
 * Looks up the activity-scoped ContextStackViewModel and returns its current page context, sharing
 * the stack that fragment lifecycle callbacks fill.
 */
package com.peltador.android.lifecycle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.eventtracker.context.PageContextWrapper

object EventContextProvider {

    fun getActivityContext(activity: AppCompatActivity): PageContextWrapper {
        return ViewModelProvider(activity).get(ContextStackViewModel::class.java).getCurrentContext(activity)
    }

}
