package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * A binding of the app's graph, built anew per call on the application context and the app's
 * SharedPreferences. No code reads a member of it.
 */
class d98(private val context: Context, private val sharedPreferences: SharedPreferences)
