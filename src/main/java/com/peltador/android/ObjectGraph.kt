package com.peltador.android

import com.peltador.android.push.BreakingNewsAlertManager

/**
 * The app graph as the workers that fetch their own pieces ask for it
 * (`(context.applicationContext as NYTApplication).objectGraph`): the app component implements it.
 */
interface ObjectGraph {
    fun breakingNewsAlertManager(): BreakingNewsAlertManager
}
