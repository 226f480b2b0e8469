/*
 * Refreshes a paged list each time an account state-change event is collected, whatever the change
 * type; NativeSavedSubSectionContent collects it inside its load effect.
 */
package com.peltador.android.features.you.youtab.composable.savedandhistory

import androidx.paging.compose.LazyPagingItems

import com.peltador.android.subauth.core.api.client.NYTUser

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshOnStateChange(val items: LazyPagingItems<*>) : FlowCollector<NYTUser.StateChangeType> {
    public override suspend fun emit(value: NYTUser.StateChangeType) {
        items.refresh()
    }
}
