package unnamed

import androidx.room.Entity

/**
 * One stored entitlement of the subauth database: its name, held for the client (the source of
 * entitlements) that granted it. A name is stored once for each client.
 */
@Entity(tableName = "entitlements", primaryKeys = ["name", "clientId"])
data class Entitlement(
    val name: String,
    val clientId: String,
)
