/*
 * Ties the ad cache base class to a ProgramFragment, passing the activity, fragment, page context
 * and program ad config provider straight through, and adds no behaviour of its own.
 */
package com.peltador.android.cards.ads

import android.app.Activity
import com.peltador.android.ad.ProgramAdConfigProvider
import com.peltador.android.ad.cache.AbstractAdCacheFragment
import com.peltador.android.cards.ProgramFragment
import com.peltador.android.eventtracker.context.PageContext

open class ProgramAdCache(activity: Activity, fragment: ProgramFragment, pageContext: PageContext, adConfigProvider: ProgramAdConfigProvider) :
        AbstractAdCacheFragment(activity, fragment, pageContext, adConfigProvider)
