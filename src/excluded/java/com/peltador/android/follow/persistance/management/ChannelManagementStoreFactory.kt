/*
 * Opens a BarCode-keyed store of ChannelItem. Unlike the feed and topic factories, it is given
 * only ChannelManagementFetcher, with no persister, reader or span settings.
 */
package com.peltador.android.follow.persistance.management

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.QueryExecutor
import com.peltador.android.external.store.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.follow.management.ChannelItem

object ChannelManagementStoreFactory {
    fun provideChannelManagementStore(
        apolloClient: ApolloClient,
        parser: ChannelParser,
        queryExecutor: QueryExecutor
    ): c0<ChannelItem, BarCode> = StoreBuilder.barcode<ChannelItem>()
            .a(ChannelManagementFetcher<Any, Any>(queryExecutor, apolloClient, parser))
            .open()
}
