/*
 * Paces video frames: seek queues a frame timestamp, and drainSamples asks sampleReader what to do
 * with the oldest one, then informs renderer and outputListener. Stream changes and sizes wait in
 * offsetQueue and formatQueue, keyed by the position after lastOffset, and are fetched with
 * pollFloor as frames come up. A value one above Long.MIN_VALUE marks a time field as unset.
 */
package unnamed;

/** Synchronizes video frame releases with the next sample to be rendered. */
public final class SampleSyncer {

  public final FrameRenderer renderer;
  public final FrameReleaseControl sampleReader;
  public final PlaybackClock outputListener;
  public final TimestampPair sampleBuffer;

  public final TimestampedRingBuffer formatQueue;
  public final TimestampedRingBuffer offsetQueue;
  public final LongQueue timestampQueue;

  public long lastOffset;
  public VideoSize lastFormat;
  public long lastSampleTime;
  public long pendingSeekTime;
  public long lastTimestamp;
  public SampleSyncer(FrameRenderer renderer, FrameReleaseControl sampleReader, PlaybackClock outputListener) {
    this.renderer = renderer;
    this.sampleReader = sampleReader;
    this.outputListener = outputListener;

    sampleBuffer = new TimestampPair();
    formatQueue = new TimestampedRingBuffer(10);
    offsetQueue = new TimestampedRingBuffer(10);
    timestampQueue = new LongQueue(/* capacity= */ 16);

    lastOffset = -9223372036854775807L;
    lastFormat = VideoSize.UNKNOWN;
    lastSampleTime = -9223372036854775807L;
    pendingSeekTime = -9223372036854775807L;
  }

  public final void queueSample(int trackType, long timestampUs) {
    if (timestampQueue.isEmpty()) {
      // Nothing is queued, so the stream change applies right away.
      sampleReader.onStreamChanged(trackType);
      lastTimestamp = timestampUs;
    } else {
      // Frames are pending, so the change is stored under lastOffset + 1, just after the newest
      // frame, or under a fixed negative key when none is recorded.
      long offset = lastOffset == -9223372036854775807L ? -4611686018427387904L : lastOffset + 1;
      offsetQueue.add(offset, timestampUs);
    }
  }

  public final void queueVideoSize(int width, int height) {
    // The key is 0 when lastOffset is unset.
    long positionUs = lastOffset == -9223372036854775807L ? 0 : lastOffset + 1;
    formatQueue.add(positionUs, new VideoSize(width, height, 1.0f));
  }

  public final void seek(long timestampUs) {
    timestampQueue.add(timestampUs);
    lastOffset = timestampUs;
    pendingSeekTime = -9223372036854775807L;
  }

  /**
   * Waits for the newest queued frame. If none is recorded, all three fields become
   * Long.MIN_VALUE, which differs from the unset marker, so isSynced turns true at once.
   */
  public final void setSyncPosition() {
    long lastOffsetUs = lastOffset;
    if (lastOffsetUs == -9223372036854775807L) {
      lastOffsetUs = Long.MIN_VALUE;
      lastOffset = Long.MIN_VALUE;
      lastSampleTime = Long.MIN_VALUE;
    }
    pendingSeekTime = lastOffsetUs;
  }

  /**
   * Drops pending frames but keeps the newest offset as lastTimestamp and re-keys the newest size
   * at 0, so later frames still see them.
   */
  public final void flush() {
    timestampQueue.clear();
    lastOffset = -9223372036854775807L;
    lastSampleTime = -9223372036854775807L;
    pendingSeekTime = -9223372036854775807L;

    if (offsetQueue.getSize() > 0) {
      lastTimestamp = (Long) takeLast(offsetQueue);
    }
    if (formatQueue.getSize() > 0) {
      formatQueue.add(0L, (VideoSize) takeLast(formatQueue));
    }
  }

  public final boolean isSynced() {
    return pendingSeekTime != -9223372036854775807L && lastSampleTime == pendingSeekTime;
  }

  /**
   * Handles the oldest frame first: results 0 and 1 render, using System.nanoTime() or
   * sampleBuffer.getBufferedDuration() as release time; 2 and 3 drop the frame; 4 discards it
   * silently; any other result stops the loop and leaves the frame for the next call.
   */
  public final void drainSamples(long nowUs, long elapsedRealtimeNowUs) {
    while (!timestampQueue.isEmpty()) {
      long sampleTimeUs = timestampQueue.peek();
      Long positionUs = (Long) offsetQueue.pollFloor(sampleTimeUs);

      // check for new media start if offsets are available
      if (positionUs != null && positionUs.longValue() != lastTimestamp) {
        // The new value replaces lastTimestamp and is reported before sampleReader decides on this
        // frame.
        lastTimestamp = positionUs;
        sampleReader.onStreamChanged(2);
      }

      int result = sampleReader.getFrameReleaseAction(sampleTimeUs,
          nowUs, elapsedRealtimeNowUs, lastTimestamp, false,
          false, sampleBuffer);

      // actions 4 and 5 are not reported to the listener
      if (result != 5 && result != 4) {
        outputListener.update(sampleTimeUs, sampleBuffer.getPosition());
      }

      if (result == 0 || result == 1) {
        lastSampleTime = sampleTimeUs;
        long releaseTimeNs = timestampQueue.remove();
        VideoSize format = (VideoSize) formatQueue.pollFloor(releaseTimeNs);
        // Only a known size that differs from the last one reported reaches the renderer.
        if (format != null && !format.equals(VideoSize.UNKNOWN)
            && !format.equals(lastFormat)) {
          lastFormat = format;
          renderer.onVideoSizeChanged(lastFormat);
        }

        long releaseTimeNsElapsed = result == 0
            ? System.nanoTime() : sampleBuffer.getBufferedDuration();
        renderer.renderFrame(releaseTimeNsElapsed, releaseTimeNs, sampleReader.isFirstFrame());
      } else if (result == 2 || result == 3) {
        // the frame is dropped
        lastSampleTime = sampleTimeUs;
        timestampQueue.remove();
        FrameDropNotifier notifier = new FrameDropNotifier(this.renderer);
        FrameProcessor processor = this.renderer.processor;
        processor.getCallbackExecutor().execute(notifier);
        ((FrameCallback) processor.getPendingCallbacks().remove()).onFrameDropped();
      } else if (result == 4) {
        lastSampleTime = sampleTimeUs;
        timestampQueue.remove();
      } else {
        break;
      }
    }
  }

  /**
   * Empties the queue and returns the last entry polled. An empty queue fails the precondition,
   * and a null entry throws NullPointerException at getClass().
   */
  public static Object takeLast(TimestampedRingBuffer sparseQueue) {
    Preconditions6.checkArgument(sparseQueue.getSize() > 0);
    while (sparseQueue.getSize() > 1) {
      sparseQueue.poll();
    }
    Object value = sparseQueue.poll();
    value.getClass();
    return value;
  }
}
