package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Implements a line reader that reads lines terminated by '\n' or '\r\n'.
 * This class is intended for reading input that strictly consists of lines,
 * such as line-structured metadata files.
 *
 * <p>To use this class, instantiate it around a stream and read
 * lines by repeatedly calling <code>readLine()</code>.
 */
public class LineReader implements Closeable {
  public final InputStream input;
  public byte[] buffer;
  // End of the valid data in the buffer.
  public int end;
  // Position of the next byte to read from the buffer.
  public int pos;
  public final Charset charset;

  public LineReader(InputStream in, Charset charset) {
    this(in, 8192, charset);
  }

  public LineReader(InputStream in, int capacity, Charset charset) {
    if (in == null || charset == null) {
      throw null;
    }
    if (capacity < 0) {
      ArgumentChecks.fail("capacity <= 0");
      throw null;
    }
    if (!(charset.equals(LineCharsets.SUPPORTED))) {
      ArgumentChecks.fail("Unsupported encoding");
      throw null;
    }
    this.input = in;
    this.charset = charset;
    buffer = new byte[capacity];
  }

  /**
   * Closes the reader by closing the underlying InputStream.
   */
  @Override
  public void close() throws IOException {
    synchronized (this.input) {
      if (buffer != null) {
        buffer = null;
        input.close();
      }
    }
  }

  /**
   * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
   * this end of line marker is not included in the result.
   *
   * @return the next line from the input.
   * @throws IOException for underlying {@code InputStream} errors.
   */
  public String readLine() throws IOException {
    synchronized (input) {
      if (buffer == null) {
        throw new IOException("LineReader is closed");
      }

      if (pos >= end) {
        fillBuffer();
      }
      // Try to find LF in the buffer
      for (int i = pos; i != end; ++i) {
        if (buffer[i] == '\n') {
          int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
          String res = new String(buffer, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those already read.
      ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
        @Override
        public String toString() {
          int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
          try {
            return new String(buf, 0, length, getCharset(LineReader.this).name());
          } catch (UnsupportedEncodingException e) {
            AssertUtil.fail(e); // Since we control the charset this will never happen.
            return null;
          }
        }
      };

      while (true) {
        out.write(buffer, pos, end - pos);
        // Mark unterminated line in case fillBuffer throws.
        end = -1;
        fillBuffer();
        // Try to find LF in the buffer
        for (int i = pos; i != end; ++i) {
          if (buffer[i] == '\n') {
            if (i != pos) {
              out.write(buffer, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  public static Charset getCharset(LineReader lineReader) {
    return lineReader.charset;
  }

  /**
   * Reads more bytes into the internal buffer.
   */
  public final void fillBuffer() throws IOException {
    int result = input.read(buffer, 0, buffer.length);
    if (result == -1) {
      StreamEnd.reached();
      return;
    }
    pos = 0;
    end = result;
  }
}
