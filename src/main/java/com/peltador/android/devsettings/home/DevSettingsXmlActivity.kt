package com.peltador.android.devsettings.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.utils.snackbar.SnackbarUtil
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.DevSettingsXmlActivityInjector

/**
 * The developer settings screen of the preference-XML form, beside [DevSettingsActivity]. Nothing
 * starts it or shows its settings; it holds the snackbar helper its component injects.
 */
class DevSettingsXmlActivity : AppCompatActivity() {

    /** Set by injection (DevSettingsXmlActivityInjector). */
    lateinit var snackbarUtil: SnackbarUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected from the activity component, as a Hilt base would, before the screen is built.
        (ActivityComponentManager(this).generatedComponent() as DevSettingsXmlActivityInjector).injectDevSettingsXmlActivity(this)
        super.onCreate(savedInstanceState)
    }
}
