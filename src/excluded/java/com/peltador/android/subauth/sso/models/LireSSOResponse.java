/*
 * Immutable pairing of a LireSSOData payload with its MetaData; it is compared, hashed and printed
 * field by field.
 */
package com.peltador.android.subauth.sso.models;

import unnamed.i43;
import unnamed.q63;

@q63(generateAdapter = true)
public final class LireSSOResponse {
    private final LireSSOData data;
    private final MetaData meta;

    /**
     * Both arguments are passed to i43.h under the names "data" and "meta" before being stored in
     * final fields.
     */
    public LireSSOResponse(LireSSOData lireSSOData, MetaData metaData) {
        i43.h(lireSSOData, "data");
        i43.h(metaData, "meta");
        data = lireSSOData;
        meta = metaData;
    }

    public final LireSSOData getData() {
        return data;
    }

    public final MetaData getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LireSSOResponse))
            return false;

        LireSSOResponse lireSSOResponse = (LireSSOResponse) other;
        // data is compared before meta, and the first mismatch returns false.
        if (!i43.c(data, lireSSOResponse.data))
            return false;
        if (!i43.c(meta, lireSSOResponse.meta))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the usual 31-multiplier combination: if data hashes to 2 and meta to 5, the
        // result is 31*2+5 = 67, and any int overflow simply wraps.
        return 31 * data.hashCode() + meta.hashCode();
    }

    @Override
    public String toString() {
        return "LireSSOResponse(" +
                "data=" + data + ", " +
                "meta=" + meta + ')';
    }
}
