package com.peltador.android.purr_ui.gdpr.settings

import com.peltador.android.BaseAppCompatActivity

/**
 * Base of the privacy settings screens: an AppCompat screen that lays out its own toolbar (its
 * theme has no action bar) and hosts a preference fragment.
 */
abstract class BaseSettingsActivity : BaseAppCompatActivity()
