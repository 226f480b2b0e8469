/*
 * Exposes an InputStream as a ParcelFileDescriptor: it creates a pipe, gives the stream and the
 * write end to a PipeCopier run on ExecutorPools.defaultExecutor, and returns the read end at
 * once.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public abstract class PipeStreams {
   public static ParcelFileDescriptor toParcelFileDescriptor(InputStream is) throws IOException {
      ParcelFileDescriptor[] fds = ParcelFileDescriptor.createPipe();
      // createPipe returns the read side at index 0 and the write side at index 1.
      ParcelFileDescriptor readSide = fds[0];
      ParcelFileDescriptor writeSide = fds[1];
      ExecutorPools.defaultExecutor.execute(new PipeCopier(is, writeSide));
      return readSide;
   }
}
