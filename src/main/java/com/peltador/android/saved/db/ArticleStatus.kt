/*
 * Sync states of a saved article, used by the DAO to filter and update rows.
 */
package com.peltador.android.saved.db

enum class ArticleStatus {
    SYNCED,
    PENDING_ADD,
    PENDING_DELETE
}
