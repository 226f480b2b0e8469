/*
 * Makes contexts whose configuration uses a chosen language and keeps TimeStampUtil in step with
 * that language. Construction applies the device's current language to the application context,
 * while wrapping an activity or any other context forces English. When the language really
 * changes, the JVM default locale is replaced and a LocaleChangedEvent is pushed to the subject.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.peltador.android.utils.TimeStampUtil
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject

class LocaleManager
    @Inject
    constructor(
        private val application: Application,
        private val localeChanges: PublishSubject<LocaleChangedEvent>,
        private val timeStampUtil: TimeStampUtil,
    ) : LocaleWrapper {
        init {
            // initialize timeStampUtil with default locale
            with(application.resources.configuration) {
                // The code passed matches the current language, so nothing changes and no event
                // fires; the call only hands TimeStampUtil the current language.
                updateLocale(application, localeOf(this).getLanguage())
            }
        }

        override fun wrapActivityContext(activity: Activity): Context {
            with(activity.baseContext) {
                return wrapContext(this)
            }
        }

        // Every wrapped context is forced to English, whatever the device language is.
        override fun wrapContext(context: Context) = updateLocale(context, "en")

        // Falls back to the JVM default locale when the configuration has no first locale.
        private fun localeOf(config: Configuration) =
            with(LocalesHelper.fromConfiguration(config)) {
                get(0) ?: Locale.getDefault()
            }

        private fun updateLocale(
            context: Context,
            langCode: String,
        ): Context {
            // Works on a copy, so the context's own configuration is left untouched.
            val config = Configuration(context.resources.configuration)
            val currentLocale = localeOf(config)
            val newLocale = Locale(langCode)

            // An empty code or the same language skips the change. For example, "en" over an
            // English configuration keeps the default locale and sends no event.
            if (langCode.isNotEmpty() && currentLocale.getLanguage() != langCode) {
                Locale.setDefault(newLocale)
                setConfigLocale(config, newLocale)
                localeChanges.onNext(LocaleChangedEvent())
            }

            // TimeStampUtil receives newLocale on every call, even when the configuration was left
            // unchanged.
            return context.createConfigurationContext(config).apply {
                resources.run {
                    timeStampUtil.updateLocale(this, newLocale)
                }
            }
        }

        private fun setConfigLocale(
            config: Configuration,
            locale: Locale,
        ) {
            config.setLocale(locale)
        }
    }
