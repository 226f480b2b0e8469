package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user as the subauth database stores it: the registration id and the email.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey val regiId: String,
    val email: String,
)
