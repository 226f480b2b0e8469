package com.peltador.android.comments.data.type

import unnamed.dze

class CommunityColorMapping {
    companion object {
        /**
         * One instance for the class, created when first touched.
         */
        val type: dze = dze.a("CommunityColorMapping").a()
    }
}
