/*
 * Maps persistence Ids to file paths and back. fileForId places each record at baseDir/<encoded
 * type name>/<encoded key>, using unpadded URL-safe Base64 of the UTF-8 bytes so any class name or
 * key becomes a legal single path segment. getId decodes those two segments and reloads the class,
 * so only files laid out by fileForId round-trip. closeQuietly closes a resource and logs an
 * IOException instead of throwing it.
 */
package com.peltador.android.io.persistence;

import com.google.common.io.BaseEncoding;
import com.peltador.android.io.Id;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Log;

@SuppressWarnings({"UnstableApiUsage", "unchecked"})
public final class UtilsKt {

    @NotNull
    public static final String encode(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The URL-safe alphabet avoids '/', and omitting padding drops '='; a 4-byte name encodes
        // to 6 characters instead of 8.
        BaseEncoding encoding = BaseEncoding.base64Url().omitPadding();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = name.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        String encoded = encoding.encode(bytes);
        Intrinsics.checkNotNullExpressionValue(encoded, "base64Url().omitPadding().encode(name.toByteArray(Charsets.UTF_8))");
        return encoded;
    }

    @NotNull
    public static final String decode(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Input that is not valid unpadded URL-safe Base64 makes BaseEncoding.decode throw
        // IllegalArgumentException.
        String decoded = new String(BaseEncoding.base64Url().omitPadding().decode(name), Charsets.UTF_8);
        return decoded;
    }

    @NotNull
    public static final <T> File fileForId(@NotNull Id<T> id, @NotNull File baseDir) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(baseDir, "baseDir");
        String typeName = id.getType().getName();
        Intrinsics.checkNotNullExpressionValue(typeName, "id.type.name");
        String subDirName = encode(typeName);
        Object key = id.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "id.key");
        // The key is cast to String, so an Id whose key has another type fails here with
        // ClassCastException.
        String keyName = (String) key;
        String fileName = encode(keyName);
        File subDir = new File(baseDir, subDirName);
        return new File(subDir, fileName);
    }

    @Nullable
    public static final Id<? extends Object> getId(@NotNull File file) {
        File parent = file.getParentFile();
        String typeName = parent.getName();
        Intrinsics.checkNotNullExpressionValue(typeName, "parentFile.name");
        String type = decode(typeName);
        String fileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(fileName, "name");
        String name = decode(fileName);

        try {
            Class typeClass = Class.forName(type);
            return Id.of(typeClass, name);
        } catch (ClassNotFoundException e) {
            Log.error(e, "Cannot find class named '%s'", type);
            return null;
        }
    }

    public static final void closeQuietly(@NotNull Closeable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "<this>");

        try {
            closeable.close();
        } catch (IOException e) {
            Log.error(e);
        }

    }

}
