/*
 * An Identifier whose type and key are both strings. It is built through of and can produce a
 * VersionedId that keeps the same type and key and adds a version number.
 */
package com.peltador.android.io.id;

public class UntypedId extends Identifier<String, String> {

    protected UntypedId(String type, String key) {
        super(type, key);
    }

    public static UntypedId of(String type, String key) {
        return new UntypedId(type, key);
    }

    public VersionedId<String> withVersion(int version) {
        return new VersionedId<String>(type, key, version);
    }
}
