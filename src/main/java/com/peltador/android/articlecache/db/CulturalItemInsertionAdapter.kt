/*
 * Binds one CulturalContent into an INSERT OR REPLACE on cultural_items, which
 * CulturalItemDao.insertAll runs for each list item. Bind positions 1 to 11 follow the column list
 * in createQuery, so a column change means editing both together.
 */
package com.peltador.android.articlecache.db

import unnamed.CulturalContent
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CulturalItemInsertionAdapter : EntityInsertAdapter<CulturalContent>() {
  /**
   * OR REPLACE removes any existing row with the same id before inserting. A re-saved item
   * therefore overwrites every column, including clearing fields now null.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `cultural_items` (`id`,`title`,`details`,`image_url`,`item_type`,`action`,`action_ref_uri`,`rating_value`,`saved_at`,`user_id`,`cached_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: CulturalContent) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.title)
    // Nullable fields take an explicit bindNull, because bindText requires a non-null String.
    if (entity.details == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, entity.details)
    }
    if (entity.imageUrl == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, entity.imageUrl)
    }
    statement.bindText(5, entity.itemType)
    if (entity.action == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, entity.action)
    }
    if (entity.actionRefUri == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, entity.actionRefUri)
    }
    if (entity.ratingValue == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, entity.ratingValue)
    }
    // savedAt and cachedAt are bound as longs into the INTEGER columns, and userId goes to
    // position 10 between them, matching createQuery.
    statement.bindLong(9, entity.savedAt)
    statement.bindText(10, entity.userId)
    statement.bindLong(11, entity.cachedAt)
  }
}
