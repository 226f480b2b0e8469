package com.peltador.android.internal.graphql.interceptor;

/**
 * Values are keyed by operation name and Accept together, so one operation requested with two
 * Accept values keeps two values. The header is stored raw and never parsed.
 */
public interface LastModifiedStore {
    /**
     * Returns the raw 'Last-Modified' response header value.
     *
     * @param operationName Name of the GraphQL operation.
     * @param accept The value of the 'Accept' header.
     */
    String getLastModified(final String operationName, final String accept);

    /**
     * Persist the raw 'Last-Modified' response header value.
     *
     * @param operationName Name of the GraphQL operation.
     * @param accept The value of the 'Accept' header.
     */
    void saveLastModified(
            final String operationName,
            final String accept,
            final String rawLastModified);
}
