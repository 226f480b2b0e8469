/*
 * Extends StreamInput with position and length queries, skipping, a buffer limit, exact-length
 * reads and peek operations that use their own peek position, which can be read and reset. Several
 * read, peek and skip variants report success as a boolean, and most take a flag for tolerating
 * end of input.
 */
package unnamed;

public interface BufferedStreamInput extends StreamInput {

  long getPosition();

  long getLength();

  void skipBytes(int amount);

  void setBufferLimit(int position);

  void readFully(byte[] buffer, int offset, int length);

  void peekFully(byte[] buffer, int offset, int length);

  boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

  int peek(byte[] target, int offset, int length);

  int readInt(int position);

  void resetPeekPosition();

  long getPeekPosition();

  boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

  boolean skipIfPossible(int totalAmount, boolean tryPeeking);

  @Override
  int read(byte[] buffer, int offset, int length);

}
