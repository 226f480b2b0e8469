/*
 * Builds a KeyDataProto one field at a time. If the current instance has already been built, each
 * setter first copies it and clears isBuilt, so a message handed out earlier is not changed by
 * later sets.
 */
package unnamed;

import com.google.android.gms.internal.pal.ByteString;

public final class KeySetBuilder
    extends ProtoBuilderBase implements ConfigOrBuilder {
  public KeySetBuilder(BuilderAccess access) {
    super(KeyDataProto.getDefaultInstance());
  }

  public final KeySetBuilder setKeyFormat(KeyFormatProto keyFormat) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    KeyDataProto.setKeyFormat((KeyDataProto) instance, keyFormat);
    return this;
  }

  public final KeySetBuilder setKeyValue(ByteString keyValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    KeyDataProto.setKeyValue((KeyDataProto) instance, keyValue);
    return this;
  }

  public final KeySetBuilder setVersion(int version) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    KeyDataProto.setVersion((KeyDataProto) instance, version);
    return this;
  }
}
