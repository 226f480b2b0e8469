/*
 * Holds four strings, product, code, uri and collection, as an immutable value whose equality
 * covers all four; the Moshi annotation asks for a generated JSON adapter that reads and writes
 * the same four names.
 */
package com.peltador.android.recommendedNewsletter.domain;

import java.util.Objects;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Configuration {

    private final String product;
    private final String code;
    private final String uri;
    private final String collection;

    public Configuration(String product, String code, String uri, String collection) {
        this.product = product;
        this.code = code;
        this.uri = uri;
        this.collection = collection;
    }

    public final String getCode() {
        return code;
    }

    public final String getCollection() {
        return collection;
    }

    public final String getProduct() {
        return product;
    }

    public final String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Configuration)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false, so two
        // instances are equal only when all four strings match.
        Configuration configuration = (Configuration) other;
        if (Objects.equals(product, configuration.product) == false) {
            return false;
        }
        if (Objects.equals(code, configuration.code) == false) {
            return false;
        }
        if (Objects.equals(uri, configuration.uri) == false) {
            return false;
        }
        if (Objects.equals(collection, configuration.collection) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in the same order with multiplier 31, so equal instances get
        // equal hashes.
        return (((((product.hashCode() * 31) + code.hashCode()) * 31) + uri.hashCode()) * 31) + collection.hashCode();
    }

    @Override
    public String toString() {
        return "Configuration(product=" + product + ", code=" + code + ", uri=" + uri + ", collection=" + collection + ")";
    }
}
