/*
 * Typed record identity, made of a Java class and a string key, that is compared and hashed
 * through Identifier.
 */
package com.peltador.android.io;

import com.peltador.android.io.id.Identifier;
import com.peltador.android.io.id.VersionedId;

/**
 * Represents record identity.
 *
 */
public class Id<T> extends Identifier<Class<T>, String> {
  protected Id(Class<T> tClass, String id) {
    super(tClass, id);
  }

  public static <S>  Id<S> of(Class<S> tClass, String id) {
    return new Id<>(tClass, id);
  }

  /**
   * Keeps this Id's class and key and adds only the version.
   */
  public VersionedId<Class<T>> withVersion(int version) {
    return new VersionedId<>(type, key, version);
  }
}
