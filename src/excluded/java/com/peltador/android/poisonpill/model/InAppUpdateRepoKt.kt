package com.peltador.android.poisonpill.model

import unnamed.rc0

/**
 * A null from b() is stored as 0 clientStalenessDays.
 */
fun rc0.toInAppUpdateInfo(): InAppUpdateInfo {
    return InAppUpdateInfo(b() ?: 0, f(), a())
}
