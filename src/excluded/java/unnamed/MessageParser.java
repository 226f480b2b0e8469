/*
 * Parser contract for protobuf-style messages. It reads from a plain stream, a length-delimited
 * stream or a coded input, each with an extension registry. Only the coded form declares
 * InvalidProtocolBufferException.
 */
package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser {
	Object parseFrom(InputStream input, kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry);

	Object parseDelimitedFrom(InputStream input, kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry);

	Object parseFromCodedStream(kotlin.reflect.jvm.internal.impl.protobuf.c input, kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry) throws InvalidProtocolBufferException;
}
