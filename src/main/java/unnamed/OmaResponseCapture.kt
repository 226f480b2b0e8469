package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.StateFlow

/**
 * The OMA responses the app fetches, for the dev viewer: [responseFlow] holds the last one that
 * [sink] recorded (null until a fetch completes); [release] lets go of it once the viewer is done.
 */
class OmaResponseCapture(private val sink: MeterSink) {
    val responseFlow: StateFlow<OmaResponse?> get() = sink.lastResponse

    fun release() {
        sink.clearResponse()
    }
}

/** Reaches the app's [OmaResponseCapture] from a screen that is no Hilt entry point. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OmaResponseCaptureEntryPoint {
    fun responseCapture(): OmaResponseCapture
}
