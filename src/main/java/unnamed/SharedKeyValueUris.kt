package unnamed

import android.net.Uri

/**
 * Addresses of the shared key-value provider that each sibling app exposes: the authority root
 * (observed for change notifications) and its "kv" table, with the table's column names.
 */
object SharedKeyValueUris {

    private val COLUMNS = arrayOf(
        "key",
        "type",
        "value",
        "last_modified_ms",
        "writer_app",
        "trusted_timestamp",
        "schema_version",
    )

    /** The columns that a query of the "kv" table returns, in order. */
    @JvmField
    val projection: Array<String> = COLUMNS.copyOf()

    /** A fresh copy of the column names, for building a cursor. */
    @JvmStatic
    fun columns(): Array<String> = COLUMNS.copyOf()

    /** content://authority, the root that observers register on. */
    @JvmStatic
    fun authorityUri(authority: String): Uri = Uri.Builder()
        .scheme("content")
        .authority(authority)
        .build()

    /** content://authority/kv, the table that the provider answers queries and calls for. */
    @JvmStatic
    fun forAuthority(authority: String): Uri = authorityUri(authority).buildUpon()
        .appendPath("kv")
        .build()

    /** The shared-preferences file that holds one namespace's entries. */
    @JvmStatic
    fun preferencesName(namespace: String): String = "sharedkv_$namespace"
}
