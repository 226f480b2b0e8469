package com.peltador.android.comments.data.type

import unnamed.dze

class CommunityCommenterAgreement {
    companion object {
        /**
         * Value is constructed once and reused on every access.
         */
        val type: dze = dze.a("CommunityCommenterAgreement").a()
    }
}
