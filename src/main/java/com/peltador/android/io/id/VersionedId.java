/*
 * Identifier whose key pairs a String with a long version; ordering delegates to that Versioned
 * key's compareTo, and getVersion reads the version back from it.
 */
package com.peltador.android.io.id;

public class VersionedId<TYPE> extends Identifier<TYPE, Versioned<String>> implements Comparable<VersionedId<TYPE>> {

    public VersionedId(TYPE type, String key, long version) {
        super(type, new Versioned<>(key, version));
    }

    @Override
    public int compareTo(VersionedId<TYPE> another) {
        return key.compareTo(another.key);
    }

    public long getVersion() {
        return getKey().getVersion();
    }
}
