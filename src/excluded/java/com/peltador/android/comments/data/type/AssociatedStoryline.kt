package com.peltador.android.comments.data.type

import unnamed.dze

class AssociatedStoryline {
    companion object {
        /**
         * Built once on first access and shared by all later reads.
         */
        val type: dze = dze.a("AssociatedStoryline").a()
    }
}
