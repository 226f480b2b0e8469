/*
 * Buffered stream whose buffer is reused across targets: reset is allowed only after close, and it
 * swaps the target and clears any pending bytes.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedStream extends BufferedOutputStream {
  public boolean closed;

  public ReusableBufferedStream(OutputStream out) {
    super(out);
  }

  public ReusableBufferedStream(OutputStream out, int size) {
    super(out, size);
  }

  public void reset(OutputStream out) {
    Assertions.checkState(closed);
    this.out = out;
    this.count = 0;
    closed = false;
  }

  @Override
  public void close() {
    closed = true;
    Throwable error = null;
    try {
      flush();
    } catch (Throwable e) {
      error = e;
    }
    // The target is closed even when flushing failed, and the first error caught is the one
    // rethrown.
    try {
      out.close();
    } catch (Throwable e) {
      if (error == null) {
        error = e;
      }
    }
    if (error != null) {
      Util.rethrow(error);
    }
  }
}
