/*
 * Resolves a host name or address string through InetAddress.getByName.
 */
package com.lyft.kronos.internal.ntp

import java.net.InetAddress

internal class d : c {
    override fun a(host: String): InetAddress {
        return InetAddress.getByName(host)
    }
}
