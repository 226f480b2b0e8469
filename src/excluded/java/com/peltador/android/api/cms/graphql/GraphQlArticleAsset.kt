/*
 * Wraps a GraphQL article asset's assetData in a GraphQlArticleCmsAsset.
 */
package com.peltador.android.api.cms.graphql

fun GraphQlArticleAsset.toGraphQlArticleCmsAsset() = GraphQlArticleCmsAsset(assetData)
