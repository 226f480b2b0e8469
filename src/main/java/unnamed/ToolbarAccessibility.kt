package unnamed

import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants

/**
 * Set the settings bottom sheet title under this toolbar as an accessibility heading.
 */
fun Toolbar.markToolbarTitleHeading() {
    markTitleAsHeading()
}

/**
 * Set the first [TextView] under this toolbar whose text matches the settings bottom sheet
 * title as an accessibility heading, if there is one.
 */
fun Toolbar.markTitleAsHeading() {
    // The title is matched by exact text against the localized string; if no TextView shows it,
    // nothing changes.
    val title = context.getString(R.string.settings_bottom_sheet_title)
    (descendantViews()
        .filter(TextViewPredicate) // Get all TextViews.
        .firstOrNull { (it as TextView).text == title } as TextView?)
        ?.setAccessibilityHeading(true)
}

private fun ViewGroup.descendantViews(): Sequence<View> = descendants
