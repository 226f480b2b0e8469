package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class RecyclableBufferedOutputStream extends BufferedOutputStream {
   public boolean closed;

   public RecyclableBufferedOutputStream(OutputStream out, int size) {
      super(out, size);
   }

   public RecyclableBufferedOutputStream(OutputStream out) {
      super(out);
   }

   // The flush failure wins over a failure while closing the underlying stream.
   @Override
   public void close() {
      this.closed = true;
      Throwable error;

      try {
         this.flush();
         error = null;
      } catch (Throwable flushError) {
         error = flushError;
      }

      try {
         this.out.close();
      } catch (Throwable closeError) {
         if (error == null) {
            error = closeError;
         }
      }

      if (error != null) {
         ThrowableRethrower.rethrow(error);
      }

   }

   // Attaches a new underlying stream once this one has been closed.
   public void reuse(OutputStream out) {
      Assertions2.checkState(this.closed);
      this.out = out;
      this.count = 0;
      this.closed = false;
   }
}
