/*
 * Stores namespaced key-value entries in SharedPreferences and exposes them to other processes
 * through a ContentProvider. Each entry is a group of preference keys, "kv.<key>.type", ".value",
 * ".last_modified_ms", ".writer_app", ".trusted" and ".schema_version", and the ".type" key marks
 * that the entry exists. query lists every entry of one namespace as cursor rows, and call
 * dispatches get, put, delete and compare-and-set requests carried in Bundles. Every preference
 * read and write runs under one shared lock. A successful write or delete can notify observers of
 * an authority URI named in the extras.
 */
package com.peltador.android.sharedkeyvalue.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import unnamed.Logger
import unnamed.SharedKeyValueBundles
import unnamed.SharedKeyValueUris

@Suppress("ExportedContentProvider")
open class SharedKeyValueContentProvider : ContentProvider() {

  /**
   * Single monitor for every read-modify-write in this provider instance, so a check and the
   * commit that follows it cannot interleave with another call.
   */
  private val lock = Any()

  override fun onCreate(): Boolean {
    Logger.forTag("SharedKeyValueContentProvider").write(
      "SharedKeyValueContentProvider initialized in package %s",
      context?.packageName
    )
    return true
  }

  override fun query(
    uri: Uri,
    projection: Array<out String>?,
    selection: String?,
    selectionArgs: Array<out String>?,
    sortOrder: String?
  ): Cursor? {
    // The selection carries the namespace whose entries are listed.
    if (uri.lastPathSegment == "kv" && selection != null) {
      // The whole cursor is built while the lock is held, so the listing does not mix states from
      // before and after a concurrent put or delete.
      return runLocked { listEntries(selection) }
    }
    // Any other URI, or a missing selection, yields null rather than an empty cursor.
    return null
  }

  private fun listEntries(namespace: String): MatrixCursor {
    // The named add calls below fill only the columns that this list contains.
    val cursor = MatrixCursor(SharedKeyValueUris.columns())
    val prefs = getPreferences(namespace)
    val all = prefs.all
    // Keys are recovered from their ".type" marker, for example "kv.color.type" becomes "color".
    // Values stored without a type key are never listed.
    val keys = all.keys
      .filter { it.startsWith("kv.") && it.endsWith(".type") }
      .map { it.removePrefix("kv.").removeSuffix(".type") }

    keys.forEach { key ->
      val prefix = "kv." + key
      // A non-String type skips the entry instead of failing the whole query.
      val type = all[prefix + ".type"] as? String ?: return@forEach
      // Every value is rendered as text. Bytes stay as their stored Base64 string. A missing value
      // becomes "", "0" or "false", and an unknown type skips the row.
      val value = when (type) {
        "string", "bytes" -> all[prefix + ".value"] as? String ?: ""
        "long" -> (all[prefix + ".value"] as? Long)?.toString() ?: "0"
        "boolean" -> (all[prefix + ".value"] as? Boolean)?.toString() ?: "false"
        else -> return@forEach
      }
      val lastModified = all[prefix + ".last_modified_ms"] as? Long ?: 0L
      val writerApp = all[prefix + ".writer_app"] as? String ?: ""
      // The trust flag is exposed as 1 or 0 in the trusted_timestamp column.
      val trusted = (all[prefix + ".trusted"] as? Boolean) == true
      val schemaVersion = all[prefix + ".schema_version"] as? Int ?: 1

      cursor.newRow()
        .add("key", key)
        .add("type", type)
        .add("value", value)
        .add("last_modified_ms", lastModified)
        .add("writer_app", writerApp)
        .add("trusted_timestamp", if (trusted) 1 else 0)
        .add("schema_version", schemaVersion)
    }

    return cursor
  }

  override fun getType(uri: Uri): String? = null

  override fun insert(uri: Uri, values: ContentValues?): Uri? = null

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<out String>?
  ): Int = 0

  /**
   * Unknown methods go to handleCustomCall first and fall through to super.call only when it
   * returns null.
   */
  override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
    return when (method) {
      "sharedkv_get" -> getEntry(extras)
      "sharedkv_put" -> putEntry(extras)
      "sharedkv_delete" -> deleteEntry(extras)
      "sharedkv_cas" -> compareAndSet(extras)
      else -> handleCustomCall(method, arg, extras)
        ?: super.call(method, arg, extras)
    }
  }

  /**
   * Subclasses override this to serve extra methods; returning null hands the call to the platform
   * default.
   */
  open fun handleCustomCall(method: String, arg: String?, extras: Bundle?): Bundle? = null

  private fun getEntry(extras: Bundle?): Bundle {
    // A malformed request gets the shared failure bundle before any preferences are opened.
    val parsed = SharedKeyValueBundles.parsePair(extras) ?: return SharedKeyValueBundles.failureBundle()
    val namespace = parsed.first
    val key = parsed.second

    return runLocked {
      val prefs = getPreferences(namespace)
      val prefix = "kv." + key
      val type = prefs.getString(prefix + ".type", null)
      // An absent entry gives an empty Bundle with no success flag, which is distinct from the
      // failure bundle.
      if (type == null) {
        Bundle()
      } else {
        readValueBundle(prefs, key, prefix, type)
      }
    }
  }

  private fun putEntry(extras: Bundle?): Bundle {
    val parsed = SharedKeyValueBundles.parseTriple(extras) ?: return SharedKeyValueBundles.failureBundle()
    val namespace = parsed.first
    val key = parsed.second
    val type = parsed.third
    val suppressNotify = extras!!.getBoolean("sharedkv_suppress_notify", false)

    // The stale check, the writes and the commit share one lock, so two puts cannot both pass the
    // check against the same stored state.
    val success = synchronized(lock) {
      val prefs = getPreferences(namespace)
      val prefix = "kv." + key

      // For example, a stored trusted entry at 500 rejects an untrusted put at 900. With equal
      // trust, stored 500 rejects incoming 400 but accepts 500.
      if (isStale(prefs, prefix, extras)) {
        Logger.forTag("SharedKeyValueContentProvider").log(
          "put rejected (stale) key=%s namespace=%s",
          key,
          namespace
        )
        return@synchronized false
      }

      val editor = prefs.edit()
      val wroteValue = writeValue(editor, extras, prefix, type)
      // An unknown type returns false before anything is put into the editor, so nothing is
      // committed.
      if (!wroteValue) {
        false
      } else {
        writeMetadata(editor, extras, prefix)
        // commit is synchronous, and its boolean result becomes the reported success.
        editor.commit()
      }
    }

    // Notification and logging run after the lock is released, and only for a committed write.
    if (success && !suppressNotify) {
      val authority = extras.getString("sharedkv_authority")
      if (authority != null && context != null) {
        context?.contentResolver?.notifyChange(SharedKeyValueUris.authorityUri(authority), null)
      }
      Logger.forTag("SharedKeyValueContentProvider").log(
        "put key=%s namespace=%s",
        key,
        namespace
      )
    }

    return Bundle().apply { putBoolean("sharedkv_success", success) }
  }

  private fun deleteEntry(extras: Bundle?): Bundle {
    val parsed = SharedKeyValueBundles.parsePair(extras) ?: return SharedKeyValueBundles.failureBundle()
    val namespace = parsed.first
    val key = parsed.second

    val deleted = synchronized(lock) {
      val prefs = getPreferences(namespace)
      val prefix = "kv." + key
      val type = prefs.getString(prefix + ".type", null)
      if (type == null) {
        false
      } else {
        val editor = prefs.edit()
        editor.remove(prefix + ".type")
        editor.remove(prefix + ".value")
        editor.remove(prefix + ".last_modified_ms")
        editor.remove(prefix + ".writer_app")
        editor.remove(prefix + ".trusted")
        editor.remove(prefix + ".schema_version")
        editor.commit()
      }
    }

    if (deleted) {
      // Delete has no suppress flag, so a committed delete always notifies when an authority is
      // given.
      val authority = extras!!.getString("sharedkv_authority")
      if (authority != null && context != null) {
        context?.contentResolver?.notifyChange(SharedKeyValueUris.authorityUri(authority), null)
      }
      Logger.forTag("SharedKeyValueContentProvider").log(
        "delete key=%s namespace=%s",
        key,
        namespace
      )
    }

    return Bundle().apply { putBoolean("sharedkv_success", deleted) }
  }

  private fun compareAndSet(extras: Bundle?): Bundle {
    val parsed = SharedKeyValueBundles.parseTriple(extras) ?: return SharedKeyValueBundles.failureBundle()
    val namespace = parsed.first
    val key = parsed.second
    val type = parsed.third
    // The expected version is the entry's last_modified_ms timestamp, and it is 0 when the extra
    // is absent.
    val expectedVersion = extras!!.getLong("sharedkv_expected_version", 0L)
    val suppressNotify = extras.getBoolean("sharedkv_suppress_notify", false)

    return synchronized(lock) {
      val prefs = getPreferences(namespace)
      val prefix = "kv." + key
      val currentTs = prefs.getLong(prefix + ".last_modified_ms", 0L)
      val isEmpty = prefs.getString(prefix + ".type", null) == null
      // An expected version of 0 means "only if absent"; otherwise the stored timestamp must match.
      val success = if (expectedVersion == 0L) {
        isEmpty
      } else {
        // For example, stored 1200 with expected 1200 proceeds, while expected 1100 fails and
        // reports the current entry.
        !isEmpty && currentTs == expectedVersion
      }
      if (!success) {
        // On a mismatch the caller receives the current contents with success false, including the
        // timestamp needed for a retry. An absent entry returns only the flag.
        return@synchronized if (isEmpty) {
          Bundle().apply { putBoolean("sharedkv_success", false) }
        } else {
          val currentType = prefs.getString(prefix + ".type", null)
            ?: return@synchronized SharedKeyValueBundles.failureBundle()
          // readValueBundle sets success to true, and this apply overwrites it with false.
          readValueBundle(prefs, key, prefix, currentType).apply {
            putBoolean("sharedkv_success", false)
          }
        }
      }

      val editor = prefs.edit()
      // Unlike put, no staleness check runs here; only the version comparison guards the write.
      val wroteValue = writeValue(editor, extras, prefix, type)
      if (!wroteValue) {
        // An unknown type yields the failure bundle and leaves the stored entry untouched.
        SharedKeyValueBundles.failureBundle()
      } else {
        writeMetadata(editor, extras, prefix)
        val committed = editor.commit()
        if (committed && !suppressNotify) {
          val authority = extras.getString("sharedkv_authority")
          if (authority != null && context != null) {
            context?.contentResolver?.notifyChange(SharedKeyValueUris.authorityUri(authority), null)
          }
        }
        // This log line runs inside the lock and even when the commit failed, unlike the one in
        // put.
        Logger.forTag("SharedKeyValueContentProvider").log(
          "cas key=%s namespace=%s version=%d",
          key,
          namespace,
          expectedVersion
        )
        Bundle().apply { putBoolean("sharedkv_success", committed) }
      }
    }
  }

  private fun writeValue(
    editor: android.content.SharedPreferences.Editor,
    extras: Bundle,
    prefix: String,
    type: String
  ): Boolean {
    when (type) {
      "string" -> {
        // getString returns null when the extra is missing.
        val value = extras.getString("sharedkv_value_string")
        editor.putString(prefix + ".type", type)
        editor.putString(prefix + ".value", value)
      }
      "long" -> {
        // Absent extras read as 0 here and as false in the boolean branch.
        val value = extras.getLong("sharedkv_value_long")
        editor.putString(prefix + ".type", type)
        editor.putLong(prefix + ".value", value)
      }
      "boolean" -> {
        val value = extras.getBoolean("sharedkv_value_boolean")
        editor.putString(prefix + ".type", type)
        editor.putBoolean(prefix + ".value", value)
      }
      "bytes" -> {
        val value = extras.getByteArray("sharedkv_value_bytes") ?: ByteArray(0)
        editor.putString(prefix + ".type", type)
        // An absent array encodes as an empty string. readValueBundle decodes with the same
        // DEFAULT flags, while listEntries returns the encoded text as stored.
        editor.putString(prefix + ".value", Base64.encodeToString(value, Base64.DEFAULT))
      }
      else -> return false
    }
    return true
  }

  private fun writeMetadata(
    editor: android.content.SharedPreferences.Editor,
    extras: Bundle,
    prefix: String
  ) {
    // This caller-supplied timestamp, 0 when absent, is what isStale and compareAndSet later
    // compare against.
    editor.putLong(prefix + ".last_modified_ms", extras.getLong("sharedkv_last_modified_ms"))
    editor.putString(
      prefix + ".writer_app",
      extras.getString("sharedkv_writer_app", "")
    )
    editor.putBoolean(prefix + ".trusted", extras.getBoolean("sharedkv_trusted_timestamp", false))
    // The schema version is fixed at 1 on every write, whatever the request carries.
    editor.putInt(prefix + ".schema_version", 1)
  }

  private fun readValueBundle(
    prefs: android.content.SharedPreferences,
    key: String,
    prefix: String,
    type: String
  ): Bundle {
    // These defaults match the ones listEntries applies when metadata is missing.
    val lastModified = prefs.getLong(prefix + ".last_modified_ms", 0L)
    val writerApp = prefs.getString(prefix + ".writer_app", "") ?: ""
    val trusted = prefs.getBoolean(prefix + ".trusted", false)
    val schemaVersion = prefs.getInt(prefix + ".schema_version", 1)
    return Bundle().apply {
      putString("sharedkv_type", type)
      putString("sharedkv_key", key)
      putLong("sharedkv_last_modified_ms", lastModified)
      putString("sharedkv_writer_app", writerApp)
      putBoolean("sharedkv_trusted_timestamp", trusted)
      putInt("sharedkv_schema_version", schemaVersion)
      // An unrecognised stored type adds no value key but still reports success.
      when (type) {
        "string" -> putString(
          "sharedkv_value_string",
          prefs.getString(prefix + ".value", "")
        )
        "long" -> putLong("sharedkv_value_long", prefs.getLong(prefix + ".value", 0L))
        "boolean" -> putBoolean(
          "sharedkv_value_boolean",
          prefs.getBoolean(prefix + ".value", false)
        )
        "bytes" -> {
          val raw = prefs.getString(prefix + ".value", "") ?: ""
          // An empty stored string maps straight to an empty array without calling the decoder.
          val bytes = if (raw.isEmpty()) ByteArray(0) else Base64.decode(raw, Base64.DEFAULT)
          putByteArray("sharedkv_value_bytes", bytes)
        }
      }
      putBoolean("sharedkv_success", true)
    }
  }

  // A write is stale when a trusted entry would be overwritten by an untrusted one,
  // or, with equal trust, when its timestamp is older than the stored one.
  private fun isStale(
    prefs: android.content.SharedPreferences,
    prefix: String,
    extras: Bundle
  ): Boolean {
    // With no stored entry, a write is never stale.
    prefs.getString(prefix + ".type", null) ?: return false
    val existingTrusted = prefs.getBoolean(prefix + ".trusted", false)
    val incomingTrusted = extras.getBoolean("sharedkv_trusted_timestamp", false)
    if (existingTrusted != incomingTrusted) {
      // When trust differs, only a trusted stored entry blocks the write. A trusted write replaces
      // an untrusted entry whatever the timestamps.
      return existingTrusted
    }
    val existingTs = prefs.getLong(prefix + ".last_modified_ms", 0L)
    val incomingTs = extras.getLong("sharedkv_last_modified_ms")
    // The comparison is strict, so an equal timestamp overwrites.
    return incomingTs < existingTs
  }

  private fun getPreferences(namespace: String): android.content.SharedPreferences {
    // This throws if the provider has no context, and every call path reaches it.
    val ctx = context!!
    // Each namespace maps to its own preferences file, and mode 0 is MODE_PRIVATE.
    return ctx.getSharedPreferences(SharedKeyValueUris.preferencesName(namespace), 0)
  }

  private fun <T> runLocked(block: () -> T): T {
    return synchronized(lock) { block() }
  }

  companion object
}
