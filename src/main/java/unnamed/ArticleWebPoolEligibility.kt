package unnamed

import android.app.Application

/**
 * A binding of the app graph. No code reads a member of it.
 */
class ArticleWebPoolEligibility(private val application: Application)
