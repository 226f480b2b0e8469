/*
 * Developer activity that draws the poison-pill screen from values passed in its launch intent.
 * The companion start extension packs the app name, title, description and link map into string
 * extras, joining links as key=value pairs separated by ';'. onCreate reads these back, rebuilds
 * the map and shows a pill with a fixed version classifier and zero dismissible days. The app name
 * extra must be present: without it variant is null and the !! in setContent throws.
 */
package com.peltador.android.poisonpill.devsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.peltador.android.poisonpill.model.Classifier
import com.peltador.android.poisonpill.model.ClassifierType
import com.peltador.android.poisonpill.model.Pill
import unnamed.AppVariant
import unnamed.BaseActivity
import unnamed.PoisonPillScreen
import unnamed.SettingItem

class PoisonPillDevBlockerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appName = intent.getStringExtra(APP_NAME)
        val variant = appName?.let {
            AppVariant.fromString(it)
        }
        // A missing title or description becomes an empty string rather than null.
        val titleName: String = intent.getStringExtra(TITLE_NAME).orEmpty()
        val description: String = intent.getStringExtra(DESCRIPTION_NAME).orEmpty()
        // Links arrive as "key=value" pairs separated by ';'; malformed pairs are skipped
        val descriptionLink: Map<String, String>? = intent
            .getStringExtra(DESCRIPTION_LINK)
            ?.takeIf { it.isNotEmpty() }
            ?.split(";")
            ?.filter { it.split("=").size == 2 }
            ?.associate {
                // Example: "a=b;c;x=y=z" keeps only a to b, because "c" splits into 1 part and
                // "x=y=z" into 3. If a key repeats, associate keeps its last value.
                it.split("=").let { it1 ->
                    it1[0] to it1[1]
                }
            }

        setContent {
            // The classifier comes from neither the intent nor the caller, so every launch shows
            // the same version rule.
            val classifier = Classifier(ClassifierType.APP_VERSION_BELOW, "1.0.0")
            PoisonPillScreen(
                poisonPillState = SettingItem(variant!!),
                pill = Pill(
                    classifier = classifier,
                    dismissibleForDays = 0,
                    title = titleName,
                    description = description,
                    descriptionLinks = descriptionLink ?: emptyMap()
                ))
        }
    }

    companion object {

        fun Context.start(
            appName: String,
            titleName: String,
            description: String,
            descriptionLink: Map<*, *>,
        ) {
            startActivity(Intent(
                this,
                PoisonPillDevBlockerActivity::class.java)
                .apply {
                    putExtra(APP_NAME, appName)
                    putExtra(TITLE_NAME, titleName)
                    putExtra(DESCRIPTION_NAME, description)
                    // Keys and values are stringified with toString. An empty map gives "", which
                    // onCreate turns into an empty map. Any '=' or ';' inside a key or value
                    // breaks the round trip.
                    putExtra(DESCRIPTION_LINK,
                        descriptionLink
                            .entries
                            .joinToString(";") { "${it.key}=${it.value}" })
                })

        }

        private const val APP_NAME = "app_name"
        private const val TITLE_NAME = "title_name"
        private const val DESCRIPTION_NAME = "description"
        private const val DESCRIPTION_LINK = "description_link"
    }
}
