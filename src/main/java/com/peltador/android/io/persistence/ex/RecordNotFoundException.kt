package com.peltador.android.io.persistence.ex

import com.peltador.android.io.Id

class RecordNotFoundException : PersistenceException {

    /**
     * Message shows the missing id through its toString; the parent formats the pattern with the id.
     */
    constructor(id: Id<*>) : super("cannot find %s in storage", id)

    constructor(throwable: Throwable, id: Id<*>) : super(throwable, "cannot find %s in storage", id)

    companion object {
        private const val serialVersionUID = 1L
    }
}
