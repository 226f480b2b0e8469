/*
 * Wraps an InputStream in a reusable object taken from a shared static queue. obtain takes a
 * pooled instance or makes a new one and sets its stream, and release clears it and returns it to
 * the queue. The read methods and skip catch IOException, store it in exception and return -1 or 0
 * instead. Callers must therefore check getException to tell a failure from a real end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class PooledInputStream extends InputStream {
   /**
    * Shared by all instances; obtain and release both synchronize on the queue itself.
    */
   public static final Queue POOL = QueueFactory.createQueue(0);
   public InputStream wrapped;
   public IOException exception;

   public static PooledInputStream obtain(InputStream stream) {
      Queue pool = POOL;
      PooledInputStream pooled;
      synchronized(pool) {
         pooled = (PooledInputStream)pool.poll();
      }

      if(pooled == null) {
         pooled = new PooledInputStream();
      }

      pooled.setInputStream(stream);
      return pooled;
   }

   @Override
   public int available() throws IOException {
      return this.wrapped.available();
   }

   @Override
   public void close() throws IOException {
      this.wrapped.close();
   }

   public IOException getException() {
      return this.exception;
   }

   @Override
   public void mark(int readLimit) {
      this.wrapped.mark(readLimit);
   }

   @Override
   public boolean markSupported() {
      return this.wrapped.markSupported();
   }

   @Override
   public int read(byte[] buffer) {
      try {
         int count = this.wrapped.read(buffer);
         return count;
      } catch (IOException e) {
         this.exception = e;
         // This looks like end of stream to the caller; the cause stays in exception until
         // release.
         return -1;
      }
   }

   @Override
   public int read() {
      try {
         int value = this.wrapped.read();
         return value;
      } catch (IOException e) {
         this.exception = e;
         return -1;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) {
      try {
         int count = this.wrapped.read(buffer, offset, length);
         return count;
      } catch (IOException e) {
         this.exception = e;
         return -1;
      }
   }

   /**
    * Clearing exception stops an old failure from showing after the next obtain. Once released,
    * wrapped is null, so the instance must not be used until obtain hands it out again.
    */
   public void release() {
      this.exception = null;
      this.wrapped = null;
      Queue pool = POOL;
      synchronized(pool) {
         pool.offer(this);
      }
   }

   @Override
   public synchronized void reset() throws IOException {
      this.wrapped.reset();
   }

   @Override
   public long skip(long count) {
      try {
         long skipped = this.wrapped.skip(count);
         return skipped;
      } catch (IOException e) {
         this.exception = e;
         return 0L;
      }
   }

   public void setInputStream(InputStream stream) {
      this.wrapped = stream;
   }
}
