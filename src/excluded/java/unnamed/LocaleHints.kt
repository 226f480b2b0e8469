/*
 * Copies text locales into an EditorInfo's hint locales as platform locales, setting null when
 * given the empty list.
 */
package unnamed

import android.os.LocaleList
import android.view.inputmethod.EditorInfo

object LocaleHints {
    public fun applyLocaleHints(info: EditorInfo, hints: TextLocaleList) {
        if (hints == TextLocaleList.empty) {
            info.hintLocales = null
            return
        }

        info.hintLocales = LocaleList(
            *hints.map { locale -> locale.platformLocale }.toTypedArray()
        )
    }
}
