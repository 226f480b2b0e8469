/*
 * Known panel kinds, each holding the string matched case-insensitively against a panel's
 * panelType.
 */
package com.peltador.android.api.config.model

enum class PanelType(val type: String) {
    Web("web"),
    ProgrammedFeed("programmedfeed"),
    Today("today"),
    Games("games"),
    Wirecutter("wirecutter"),
    Cooking("cooking"),
    Athletic("the_athletic"),
    Sections("sections"),
    SectionFront("section")
}
