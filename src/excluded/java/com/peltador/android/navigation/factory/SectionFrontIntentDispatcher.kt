/*
 * Turns a section name from a deep link into an Intent for that section's screen. dispatch
 * suspends until the FeedStore stream emits its first LatestFeed, then transformToIntent searches
 * that feed's sections plus two default sections. A match is passed to SectionIntentFactory, and
 * no match gives null. The JvmName lets Java call these top-level functions through
 * SectionFrontIntentDispatcher.
 */
@file:JvmName("SectionFrontIntentDispatcher")

package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.sectionfront.ui.SectionMetaDefaults
import kotlinx.coroutines.rx2.awaitFirst

suspend fun dispatch(store: FeedStore, context: Context, deepLinkSection: String, referringSource: String): Intent? {
    // awaitFirst throws if the stream completes without emitting, so in that case the caller gets
    // an exception rather than null.
    val latestFeed = store.get().awaitFirst()
    return latestFeed.transformToIntent(context, deepLinkSection, referringSource)
}

/**
 * Looks the section up by name among the feed's sections and the default ones;
 * returns null when no section matches.
 */
fun LatestFeed.transformToIntent(context: Context, section: String, referringSource: String): Intent? {
    val defaultSections = listOf(SectionMetaDefaults.firstDefault, SectionMetaDefaults.secondDefault)
    // Feed sections come first, so a feed section that shares a name with a default is chosen over
    // it. A null sections list leaves only the two defaults.
    val allSections: List<SectionMeta> = (sections ?: emptyList()) + defaultSections

    val sectionMeta = allSections.firstOrNull { meta -> meta.name == section }
    return sectionMeta?.let { SectionIntentFactory.sectionIntent(context, it, referringSource) }
}
