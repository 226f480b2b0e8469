package com.peltador.android.comments.data.type

import unnamed.dze

class Byline {
    companion object {
        /**
         * Created once per class load; every reference gets this instance.
         */
        val type: dze = dze.a("Byline").a()
    }
}
