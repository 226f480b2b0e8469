/*
 * Holds an int offset and a long timestamp read from the start of a stream.
 */
package unnamed;

public final class Position {
    public final long timestamp;
    public final int offset;

    public Position(int offset, long timestamp) {
        this.offset = offset;
        this.timestamp = timestamp;
    }

    /**
     * The 12 bytes peeked into the scratch buffer cover the int offset and the long timestamp,
     * which are read in that order after scratch is rewound to 0.
     */
    public static Position readPosition(BufferedStreamInput inputStream, EventPayload scratch) {
        inputStream.peekFully(scratch.getBuffer(), 0, 12);
        scratch.setPosition(0);
        int offset = scratch.readInt();
        long timestamp = scratch.readLong();
        return new Position(offset, timestamp);
    }

}
