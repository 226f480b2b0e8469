package com.peltador.android.comments.data.type

import unnamed.r4o

class BylineCreator {
    companion object {
        /**
         * Only Person and Organization are listed as members here.
         */
        val type: r4o = r4o(
            "BylineCreator",
            Person.type,
            Organization.type,
        )
    }
}
