/*
 * Converts objects to and from UTF-8 JSON over byte streams with a supplied Gson, holding the
 * whole document in memory as one string. Both directions close the caller's stream before
 * returning. Conversion failures are wrapped in SerializationException, while flush and close
 * failures are only logged.
 */
package com.peltador.android.io.serialization;

import com.google.common.io.CharStreams;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;

import unnamed.Logger;
import com.google.common.base.Charsets;

public class GsonSerializationEngine implements SerializationEngine {

  private final Gson gson;

  public GsonSerializationEngine(Gson gson) {
    this.gson = gson;
  }

  /**
   * Null is skipped because construction may fail first. An IOException goes to Logger.e so it never
   * masks the result or the original exception.
   */
  private static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      Logger.e(e);
    }
  }

  private static void flushQuietly(Flushable flushable) {
    try {
      if (flushable != null) {
        flushable.flush();
      }
    } catch (IOException e) {
      Logger.e(e);
    }
  }

  @Override
  public <T> T deserialize(Class<T> clazz, InputStream inputStream) throws SerializationException {
    BufferedReader bufferedReader = null;
    try {
      bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8));
      String asJson = CharStreams.toString(bufferedReader);
      T object = gson.fromJson(asJson, clazz);
      return object;
    } catch (Throwable t) {
      // Catching Throwable means even Errors and runtime exceptions from Gson surface as
      // SerializationException naming the target class.
      throw new SerializationException(t, "failed to deserialize %s", clazz.getSimpleName());
    } finally {
      // Closing the reader also closes the caller's input stream.
      closeQuietly(bufferedReader);
    }
  }

  @Override
  public <T> void serialize(T object, OutputStream outputStream) throws SerializationException {
    // This check sits before the try, so the message is not rewrapped by the catch below.
    if (object == null) {
      throw new SerializationException("cannot encode null object");
    }
    BufferedWriter bufferedWriter = null;
    try {
      // The JSON is built before the writer exists, so a Gson failure leaves the output stream
      // unwritten.
      String asJson = gson.toJson(object);
      bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream,
          Charsets.UTF_8.displayName()));
      CharStreams.copy(new StringReader(asJson), bufferedWriter);
      bufferedWriter.flush();
    } catch (Throwable t) {
      throw new SerializationException(t, "cannot encode %s to json", object.getClass()
          .getSimpleName());
    } finally {
      // The raw stream is flushed first; closing the writer then closes the caller's output stream
      // too.
      flushQuietly(outputStream);
      closeQuietly(bufferedWriter);
    }
  }
}
