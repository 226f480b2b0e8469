/*
 * Contract for an asynchronous record store addressed by Id: every operation except
 * storeFromReader returns an RxJava Single, while storeFromReader returns its Record directly.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.Id;

import io.reactivex.Single;

import java.io.Reader;
import java.util.List;

import com.google.common.base.Predicate;

public interface LegacyPersistenceManager {
    <T> Single<Record<T>> delete(final Id<T> id);

    /**
     * Predicate-based variant that yields a list of Records rather than a single one.
     */
    Single<List<Record<?>>> delete(final Predicate<Record<?>> records);

    <T> Single<Reader> getReader(final Id<T> id);

    <T> Single<Record<T>> getRecord(final Id<T> id);

    <T> Single<T> read(final Id<T> id);

    <T> Single<String> readString(final Id<T> id);

    <T> Single<Record<T>> store(final Id<T> id, final T data);

    <T> Record<T> storeFromReader(final Id<T> id, final Reader reader);

    <T> Single<Record<T>> storeString(final Id<T> id, final String content);
}
