/*
 * migrate matches each immediate child's name against the migrations map and runs the mapped
 * action on that child; the one entry, "dd-logs", removes it with everything inside.
 */
package com.datadog.android.log.internal.domain

import java.io.File
import unnamed.DataMigrator

/**
 * Deletes obsolete log directories found directly under [rootDirectory].
 */
internal class LogFileDataMigrator(
    private val rootDirectory: File
) : DataMigrator {

    private val migrations: MutableMap<String, (dirToMigrate: File) -> Unit> =
        hashMapOf(
            "dd-logs" to {
                if (it.exists()) {
                    it.deleteRecursively()
                }
            }
        )

    override fun migrate() {
        // A missing or non-directory root makes listFiles return null, so nothing runs.
        rootDirectory.listFiles()?.filter {
            migrations.containsKey(it.name)
        }?.forEach { dirToMigrate: File ->
            migrations[dirToMigrate.name]?.invoke(dirToMigrate)
        }
    }
}
