package unnamed

import android.content.SharedPreferences

/** A binding of the app's graph (built over the shared preferences) whose members no code uses. */
class ApolloSchema(private val preferences: SharedPreferences)
