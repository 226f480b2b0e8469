/*
 * Supplies Room with the insert statement and the per-entry binding used by
 * PendingUserSettingsDao.insert; an entry that conflicts with an existing row on a unique or
 * primary key replaces that row.
 */
package com.peltador.android.libs.messagingarchitecture.db

import androidx.room.EntityInsertAdapter
import unnamed.MessageHistoryEntry
import androidx.sqlite.SQLiteStatement

class PendingUserSettingsInsertAdapter : EntityInsertAdapter<MessageHistoryEntry>() {
  override fun createQuery(): String {
    return "INSERT OR REPLACE INTO `pending_user_settings_message_caps` (`key`,`unit`,`campaign`,`audience`,`view_count`,`dismissed`) VALUES (?,?,?,?,?,?)"
  }

  override fun bind(statement: SQLiteStatement, entity: MessageHistoryEntry) {
    val _tmpKey: String = entity.key
    statement.bindText(1, _tmpKey)
    val _tmpUnit: String = entity.unit
    statement.bindText(2, _tmpUnit)
    val _tmpCampaign: String = entity.campaign
    statement.bindText(3, _tmpCampaign)
    val _tmpAudience: String = entity.audience
    statement.bindText(4, _tmpAudience)
    val _tmpViewCount: Int = entity.viewCount
    statement.bindLong(5, _tmpViewCount.toLong())
    val _tmpDismissed: Boolean = entity.dismissed
    // SQLite has no boolean type, so dismissed is written as 1 or 0, matching the non-zero test in
    // fetchAll.
    val _tmp: Int = if (_tmpDismissed) 1 else 0
    statement.bindLong(6, _tmp.toLong())
  }
}
