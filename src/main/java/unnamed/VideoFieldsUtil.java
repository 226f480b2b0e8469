/*
 * Adds video.url and an isHls string tag from CodecErrorUtils.isHlsUrl to the span, returning the
 * same span for chaining.
 */
package unnamed;

import com.datadog.android.trace.api.span.DatadogSpan;

public abstract class VideoFieldsUtil {
    public static final DatadogSpan withVideoUrl(DatadogSpan sampleInput, String str) {
        sampleInput.getClass();
        str.getClass();
        sampleInput.setTag("video.url", str);
        sampleInput.setTag("isHls", String.valueOf(CodecErrorUtils.isHlsUrl(str)));
        return sampleInput;
    }
}
