package com.peltador.android.watch

import unnamed.EventParams
import unnamed.PageEventAsset

/** The watch tab as a tracked page. */
object WatchScreen {
    /** The tab's screen started: a page of type "watch tab". */
    object Start : PageEventAsset(EventParams("page_type" to "watch tab", "context" to "watch tab"))
}
