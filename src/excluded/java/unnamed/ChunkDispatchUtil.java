/*
 * Walks a ChunkSource in index order and hands each non-empty group of chunks to onChunk, together
 * with its timestamp and the time until the next timestamp.
 */
package unnamed;

import java.util.List;

public abstract class ChunkDispatchUtil {
   public static void dispatchChunks(ChunkSource $this$dispatchChunks, ChunkOptions options, ChunkConsumer onChunk) {
      for (int i = 0; i < $this$dispatchChunks.size(); i++) {
         long currentTimestamp = $this$dispatchChunks.timestampAt(i);
         List chunks = $this$dispatchChunks.chunksAt(currentTimestamp);
         if (!chunks.isEmpty()) {
            // The last timestamp has no successor to bound its duration.
            if (i == $this$dispatchChunks.size() - 1) {
               StateErrors.handleEnd();
               return;
            }

            long durationMillis = $this$dispatchChunks.timestampAt(i + 1) - $this$dispatchChunks.timestampAt(i);
            // Equal neighbouring timestamps give zero and are skipped. For 0, 500, 500, 900 the
            // groups emit durations 500, nothing and 400.
            if (durationMillis > 0L) {
               onChunk.accept(new ItemListHolder(chunks, currentTimestamp, durationMillis));
            }
         }
      }
   }
}
