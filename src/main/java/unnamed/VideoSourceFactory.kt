package unnamed

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * The load error policy of the video media sources: the default retries and fallbacks, and each
 * failed load is handed to the [LoadErrorListener] with the id it is cached under (the data
 * spec's key, else its uri), so that the cached resource can be dropped.
 */
class VideoSourceFactory : DefaultLoadErrorHandlingPolicy() {
    private var loadErrorListener: LoadErrorListener? = null

    fun setLoadErrorListener(listener: LoadErrorListener?) {
        loadErrorListener = listener
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val dataSpec = loadErrorInfo.loadEventInfo.dataSpec
        loadErrorListener?.onLoadError(dataSpec.key ?: dataSpec.uri.toString(), loadErrorInfo.exception)
        return super.getRetryDelayMsFor(loadErrorInfo)
    }
}
