/*
 * Pairs an int type with raw bytes, decoding the bytes into a new String with the platform default
 * charset on each getText call.
 */
package unnamed;

public final class TypedPayload implements dhw {

  public final int type;
  public final byte[] bytes;

  public TypedPayload(int type, byte[] bytes) {
    this.type = type;
    this.bytes = bytes;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String getText() {
    return new String(bytes);
  }
}
