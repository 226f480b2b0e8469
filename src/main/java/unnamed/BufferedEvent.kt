/*
 * Holds an Event together with its row id, created and updated values, validation and upload
 * status, and an archive flag.
 */
package unnamed

import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.model.Event

data class BufferedEvent(
    val id: Long,
    val created: Long,
    val updated: Long,
    val validatedStatus: ValidationStatus,
    val uploadStatus: UploadStatus,
    val archive: Boolean,
    val event: Event
)
