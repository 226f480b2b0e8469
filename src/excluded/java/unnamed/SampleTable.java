/*
 * Keeps per-sample and per-chunk metadata in parallel arrays alongside one SampleBuffer, with
 * flags for stream end, a pending discard and unsaved changes. ensureCapacity sizes the arrays
 * before they are indexed. The read and write methods refill the buffer and clear dirty, and
 * discardSamples sets it again. reset clears counters and flags but keeps the arrays, offsets and
 * buffer.
 */
package unnamed;

import java.io.IOException;

public final class SampleTable {
   
   public boolean endOfStream;
   public boolean dirty;
   public boolean discardPending;
   public int sampleCount;
   public int capacity;
   public long totalBytes;
   public long endOffset;
   public long startOffset;
   
   public long lastTimeUs;
   
   public long[] sampleTimes;
   public int[] sampleSizes;
   
   public final SampleBuffer buffer;
   
   public m16 allocator;
   public non currentChunk;
   public int[] chunkSizes;
   public long[] timestamps;
   public boolean[] syncFlags;
   public boolean[] keyframeFlags;


   public SampleTable() {
      this.sampleTimes = new long[0];
      this.sampleSizes = new int[0];
      this.chunkSizes = new int[0];
      this.timestamps = new long[0];
      this.syncFlags = new boolean[0];
      this.keyframeFlags = new boolean[0];

      this.buffer = new SampleBuffer();
   }


   /**
    * Fills exactly buffer.limit() bytes from the start of the buffer's data, then rewinds to
    * position 0. If readFully throws, dirty keeps its earlier value.
    */
   public void readSampleData(w18 input) throws IOException{
      input.readFully(buffer.getData(), 0, buffer.limit());
      buffer.setPosition(0);
      dirty = false;
   }

   public void writeSampleData(SampleBuffer input) {
      input.readBytes(buffer.getData(), 0, buffer.limit());
      buffer.setPosition(0);
      dirty = false;

   }


   /**
    * There is no check against capacity. Indices below the array length but past capacity return
    * leftover or zero entries, and larger indices throw ArrayIndexOutOfBoundsException.
    */
   public long getTimestamp(int relativeSampleIndex) {
      return this.timestamps[relativeSampleIndex];
   }

   public void discardSamples(int discardCount) {
      this.buffer.reset(discardCount);
      this.discardPending = true;
      this.dirty = true;
   }

   /**
    * Arrays are replaced, never shrunk or copied, so growing them loses earlier contents. The
    * sample arrays get exactly sampleCount slots; both are replaced together, but only the length
    * of sampleSizes is checked.
    */
   public void ensureCapacity(int sampleCount, int chunkCount) {
      this.sampleCount = sampleCount;
      this.capacity = chunkCount;
      if (this.sampleSizes.length < this.sampleCount) {
         this.sampleTimes = new long[this.sampleCount];
         this.sampleSizes = new int[this.sampleCount];
      }
      if (this.chunkSizes.length < this.capacity) {
         // Chunk arrays get 25% headroom: a chunkCount of 100 on empty arrays gives 125 slots,
         // while 3 gives 375/100 = 3. The product overflows int once chunkCount exceeds about 17
         // million.
         int newCapacity = chunkCount * 125 / 100;
         this.chunkSizes = new int[newCapacity];
         this.timestamps = new long[newCapacity];
         this.syncFlags = new boolean[newCapacity];
         this.keyframeFlags = new boolean[newCapacity];
      }

   }

   public void reset() {
      this.sampleCount = 0;
      this.lastTimeUs = 0L;
      this.endOfStream = false;
      this.discardPending = false;
      this.dirty = false;
      this.currentChunk = null;
   }

   /**
    * Returns false whenever no discard is pending, whatever the stored flag says.
    */
   public boolean isKeyframe(int relativeSampleIndex) {
      return this.discardPending && this.keyframeFlags[relativeSampleIndex];
   }



}
