package com.peltador.android.io.persistence

import com.peltador.android.io.Id
import io.reactivex.Observable

/**
 * Keeps objects by [Id]. Each call does its work when the returned Observable is subscribed to.
 */
interface PersistenceManager {

    /** Writes [storableObj] under [id] and emits the record that now holds it. */
    fun <T> store(id: Id<T>, storableObj: T): Observable<Record<T>>

    /** Emits the object stored under [id], or fails with RecordNotFoundException. */
    fun <T> read(id: Id<T>): Observable<T>

    /** Emits the record for [id], or completes without a value when nothing is stored. */
    fun <T> getRecord(id: Id<T>): Observable<Record<T>>

    /** Removes what is stored under [id] and emits the record it had. */
    fun <T> delete(id: Id<T>): Observable<Record<T>>
}
