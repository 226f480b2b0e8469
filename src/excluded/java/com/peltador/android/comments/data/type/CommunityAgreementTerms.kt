package com.peltador.android.comments.data.type

import unnamed.dze

class CommunityAgreementTerms {
    companion object {
        /**
         * Single shared value, built the first time the companion loads.
         */
        val type: dze = dze.a("CommunityAgreementTerms").a()
    }
}
