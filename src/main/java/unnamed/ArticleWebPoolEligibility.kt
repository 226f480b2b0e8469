package unnamed

import android.app.Application

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more it holds.
 */
class ArticleWebPoolEligibility(private val application: Application)
