/*
 * Sealed subtype of DailyFiveItem, so its own subclasses form a closed set.
 */
package com.peltador.android.dailyfive.domain

sealed class SectionItem : DailyFiveItem()
