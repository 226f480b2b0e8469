/*
 * Groups a feed presentation config, the latest feed, an FpcMapping and a page size into one
 * read-only value with generated equality and copy.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.home.domain.data.fpc.FeedPresentationConfig
import com.peltador.android.home.ui.styles.PageSize

data class ProgramRepositoryParams(val fpc: FeedPresentationConfig,
                                   val latestFeed: LatestFeed,
                                   val mapping: FpcMapping,
                                   val pageSize: PageSize)
