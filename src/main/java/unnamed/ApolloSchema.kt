package unnamed

import android.content.SharedPreferences

/** A binding of the app's graph (built over the shared preferences) whose members the tree doesn't show. */
class ApolloSchema(private val preferences: SharedPreferences)
