/*
 * Reports the signed-in reader's regiId from Subauth's user client, always as a non-null string.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.android.subauth.core.api.setup.Subauth

class RealReaderIdentity(
    private val subauth: Subauth,
) : ReaderIdentity {

    /**
     * Any null regiId from Subauth becomes an empty string here.
     */
    override fun regiId(): String = subauth.userClient().getRegiId().orEmpty()
}
