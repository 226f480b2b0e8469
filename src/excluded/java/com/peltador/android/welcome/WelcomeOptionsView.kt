/*
 * Builds the welcome options panel: inflates its layout into this LinearLayout and turns taps on
 * three child views into WelcomeInteraction events, each pairing a RegiWallActionTaken value with
 * the WELCOME_OPTIONS screen.
 */
package com.peltador.android.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.peltador.android.R
import com.peltador.android.ViewIds
import com.peltador.android.analytics.event.RegiWallActionTaken
import io.reactivex.subjects.PublishSubject

class WelcomeOptionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before subject is assigned, as Kotlin runs init blocks and initializers in declaration
     * order; the listeners read subject only when tapped, so it is set by then.
     */
    init {
        inflateUi()
    }

    private val page: WelcomeInteraction.Screen
        get() = WelcomeInteraction.Screen.WELCOME_OPTIONS

    /**
     * A PublishSubject emits only to current subscribers, so taps made while nothing is subscribed
     * are dropped.
     */
    private val subject: PublishSubject<WelcomeInteraction> = PublishSubject.create<WelcomeInteraction>()


    private fun inflateUi() {
        LayoutInflater.from(context)
            .inflate(R.layout.welcome_content_options, this)


        findViewById<RelativeLayout>(ViewIds.Ids.welcome_login).setOnClickListener {
            subject.onNext(WelcomeInteraction(RegiWallActionTaken.LOG_IN, page))
        }

        findViewById<RelativeLayout>(ViewIds.Ids.welcome_plp).setOnClickListener {
            subject.onNext(WelcomeInteraction(RegiWallActionTaken.SUBSCRIBE, page))
        }

        findViewById<View>(ViewIds.Ids.welcome_exit).setOnClickListener {
            subject.onNext(WelcomeInteraction(RegiWallActionTaken.TOP_STORIES, page))
        }
    }
}
