/*
 * Holds the closed-caption formats for one language and fans queued caption samples out to one
 * output track per format. initTracks fills trackOutputs, which the queue's callback hands to
 * CaptionSamples.consume, so tracks must exist before queued samples are consumed. Samples enter
 * through queueSample and wait in PendingSamples. flush and release both just empty that queue.
 */
package unnamed;

import java.util.List;

public final class CaptionTrackOutput {
    public final List formats;
    public final String language;
    public final PendingSamples sampleQueue;
    public final SampleWriter[] trackOutputs;

    public CaptionTrackOutput(List list, String language) {
        this.formats = list;
        this.language = language;
        // One slot per format, in list order. Each entry stays null until initTracks creates its
        // track.
        this.trackOutputs = new SampleWriter[list.size()];
        this.sampleQueue = new PendingSamples(
                (presentationTimeUs, buffer) -> CaptionSamples.consume(presentationTimeUs, buffer, this.trackOutputs));
    }

    public void release() {
        this.sampleQueue.clear();
    }

    public void queueSample(long presentationTimeUs, ParsableByteArray2 buffer) {
        this.sampleQueue.add(presentationTimeUs, buffer);
    }

    public void initTracks(ExtractorOutput2 output, jvn.d idGenerator) {
        int i = 0;
        while (true) {
            SampleWriter[] sampleWriterArr = this.trackOutputs;
            if (i >= sampleWriterArr.length) {
                return;
            }
            idGenerator.a();
            // Each pass advances the id generator, then asks the output for a track under the
            // generated id with type argument 3.
            SampleWriter track = output.track(idGenerator.c(), 3);
            androidx.media3.common.d format = (androidx.media3.common.d) this.formats.get(i);
            String mimeType = format.o;
            // Only the CEA-608 and CEA-708 caption MIME types pass; any other type fails the
            // argument check before a format is set.
            Assertions2.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
            String id = format.a;
            // A format without its own id takes one from the generator instead.
            if (id == null) {
                id = idGenerator.b();
            }
            track.setFormat(new androidx.media3.common.d.b().j0(id).W(this.language).y0(mimeType).A0(format.e).n0(format.d_3).Q(format.L).k0(format.r).P());
            sampleWriterArr[i] = track;
            i++;
        }
    }

    public void flush() {
        this.sampleQueue.clear();
    }

    public void discardTo(int i) {
        // The given count is passed through as the queue's maximum size.
        this.sampleQueue.setMaxSize(i);
    }
}
