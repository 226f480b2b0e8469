/*
 * Adapts one track group of a SampleStreamWrapper to MediaSampleSource through sampleQueueIndex.
 * bindSampleQueue fetches the index from the wrapper. Each read method checks the index first and
 * forwards to the wrapper only when it is not -1, -2 or -3; -2 and -3 get their own handling.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;

public final class HlsSampleStream implements MediaSampleSource {

  public final SampleStreamWrapper sampleQueue;
  public final int trackGroupIndex;

  public int sampleQueueIndex;

  public HlsSampleStream(SampleStreamWrapper sampleQueue, int trackGroupIndex) {
    this.sampleQueue = sampleQueue;
    this.trackGroupIndex = trackGroupIndex;
    // -1 marks the stream as unbound; bindSampleQueue requires it and unbind restores it.
    this.sampleQueueIndex = -1;
  }

  public void bindSampleQueue() {
    Checks.check(this.sampleQueueIndex == -1);
    this.sampleQueueIndex = sampleQueue.bindSampleQueueToSampleStream(this.trackGroupIndex);
  }

  public final boolean hasValidIndex() {
    int idx = this.sampleQueueIndex;
    return idx != -1 && idx != -3 && idx != -2;
  }

  public void unbind() {
    // Any index other than -1, including -2 and -3, is unbound from the wrapper.
    if (this.sampleQueueIndex != -1) {
      sampleQueue.unbindSampleQueue(this.trackGroupIndex);
      this.sampleQueueIndex = -1;
    }
  }

  @Override
  public void prepareOrThrow() throws DrmSession.DrmSessionException, SampleQueueMappingException {
    int idx = this.sampleQueueIndex;
    // -2 throws a mapping exception, -1 checks for a prepare error, -3 does nothing, and every
    // other index checks that queue's sample error.
    if (idx == -2) {
      throw new SampleQueueMappingException(sampleQueue.getTrackGroups().c(this.trackGroupIndex).d(0).l);
    } else if (idx == -1) {
      sampleQueue.maybeThrowPrepareError();
    } else if (idx != -3) {
      sampleQueue.maybeThrowSampleError(idx);
    }
  }

  @Override
  public boolean isReady() {
    return this.sampleQueueIndex == -3 || (hasValidIndex() && sampleQueue.isReady(this.sampleQueueIndex));
  }

  @Override
  public int skipTo(long positionUs) {
    return hasValidIndex() ? sampleQueue.skipData(this.sampleQueueIndex, positionUs) : 0;
  }

  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    // For -3 the buffer gets flag 4 and -4 is returned without touching the wrapper; an index
    // rejected by hasValidIndex returns -3.
    if (this.sampleQueueIndex == -3) {
      buffer.f(4);
      return -4;
    }
    return hasValidIndex() ? sampleQueue.readData(this.sampleQueueIndex, formatHolder, buffer, readFlags) : -3;
  }
}
