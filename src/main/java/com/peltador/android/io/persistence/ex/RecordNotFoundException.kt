package com.peltador.android.io.persistence.ex

import com.peltador.android.io.Id
import java.util.Locale

class RecordNotFoundException : PersistenceException {

    /**
     * Message shows the missing id through its toString, formatted under a fixed US locale.
     */
    constructor(id: Id<*>) : super(String.format(Locale.US, "cannot find %s in storage", id))

    constructor(throwable: Throwable, id: Id<*>) : super(throwable, String.format(Locale.US, "cannot find %s in storage", id))

    companion object {
        private const val serialVersionUID = 1L
    }
}
