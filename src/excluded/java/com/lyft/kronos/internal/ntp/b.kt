/*
 * Builds plain java.net UDP objects: a socket on any free local port, a receive packet spanning
 * the whole buffer, and a send packet addressed to the given host and port.
 */
package com.lyft.kronos.internal.ntp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

internal class b : a {
    override fun a(): DatagramSocket {
        return DatagramSocket()
    }

    override fun b(buffer: ByteArray): DatagramPacket {
        return DatagramPacket(buffer, buffer.size)
    }

    override fun c(
        buffer: ByteArray,
        address: InetAddress,
        port: Int
    ): DatagramPacket {
        return DatagramPacket(buffer, buffer.size, address, port)
    }
}
