package com.peltador.android.analytics

/**
 * Section tab tracking: [Tab] names the tab that was shown before, handed to each tab's analytics
 * when another tab comes into view.
 */
object SectionTapTracker {
    data class Tab(val sectionName: String?)
}
