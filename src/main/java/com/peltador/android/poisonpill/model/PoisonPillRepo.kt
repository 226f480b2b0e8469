/*
 * Declares pill access, a pill flow and a dismiss-days check on top of in-app update access.
 */
package com.peltador.android.poisonpill.model

import kotlinx.coroutines.flow.Flow

interface PoisonPillRepo: InAppUpdateRepo {
    suspend fun getPill(): Pill?
    fun getPoisonPillRepoFlow(): Flow<Pill?>
    suspend fun isPillPassedDismissedDays():Boolean
}
