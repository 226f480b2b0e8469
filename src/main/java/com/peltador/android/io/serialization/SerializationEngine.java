/*
 * Contract for reading an object of a given class from a stream and writing one to a stream, both
 * reporting failures as SerializationException.
 */
package com.peltador.android.io.serialization;

import java.io.InputStream;
import java.io.OutputStream;

public interface SerializationEngine {

    <T> T deserialize(Class<T> klass, InputStream inputStream) throws SerializationException;

    <T> void serialize(T object, OutputStream outputStream) throws SerializationException;
}
