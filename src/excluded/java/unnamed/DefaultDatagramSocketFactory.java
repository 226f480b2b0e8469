/*
 * Creates plain UDP sockets, and packets that use the whole of each caller array.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class DefaultDatagramSocketFactory implements DatagramSocketFactory {
    @Override
    public DatagramSocket createSocket() throws SocketException {
        return new DatagramSocket();
    }

    @Override
    public DatagramPacket createReceivePacket(final byte[] array) {
        // getClass() serves as a null check, so a null buffer throws NullPointerException. The
        // packet spans the full array, so a receive can fill all of it.
        array.getClass();
        return new DatagramPacket(array, array.length);
    }

    @Override
    public DatagramPacket createSendPacket(final byte[] array, final InetAddress inetAddress, final int port) {
        array.getClass();
        // Both the buffer and the address must be non-null.
        inetAddress.getClass();
        return new DatagramPacket(array, array.length, inetAddress, port);
    }
}
