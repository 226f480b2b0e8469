/*
 * Enumerates three slot identifiers: Tabs, Divider and Indicator.
 */
package com.peltador.android.ribbon.composable.tabrow

enum class TabSlots { Tabs, Divider, Indicator }
