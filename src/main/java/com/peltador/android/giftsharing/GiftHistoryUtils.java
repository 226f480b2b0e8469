/*
 * Turns a gift history GraphQL response into either its data or a GiftHistoryFetchException.
 * checkResponse looks at GraphQL errors before any transport exception. joinLines formats the
 * error list into a single exception message.
 */
package com.peltador.android.giftsharing;

import com.apollographql.apollo.exception.ApolloException;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Operation;

public abstract class GiftHistoryUtils {

    /**
     * Joins the items' string forms with newlines; a limit of -1 means nothing is truncated, and a
     * null list gives an empty string.
     */
    public static final String joinLines(List list) {
        String joined;
        if (list != null) {
            joined = CollectionsKt.joinToString((Iterable) list, "\n", "", "", -1, "...", null);
        } else {
            joined = null;
        }
        return joined == null ? "" : joined;
    }

    /**
     * Returns the response unchanged only when it has neither errors nor an exception; a null
     * exception message becomes an empty string.
     */
    public static final <D extends Operation.Data> ApolloResponse<D> checkResponse(ApolloResponse<D> apolloResponse) throws GiftHistoryFetchException {
        if (apolloResponse.hasErrors()) {
            throw new GiftHistoryFetchException(joinLines(apolloResponse.errors));
        }
        if (apolloResponse.exception != null) {
            Throwable cause = apolloResponse.exception;
            String message;
            if (cause == null || (message = cause.getMessage()) == null) {
                message = "";
            }
            ApolloException apolloException = apolloResponse.exception;
            throw new GiftHistoryFetchException(message, apolloException);
        }
        return apolloResponse;
    }
}
