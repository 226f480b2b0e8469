package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Stores sample bytes in a linked chain of nodes, each covering 65536 absolute positions. Writes
 * append at totalBytesWritten; readNode trails behind, and everything before firstNode has been
 * discarded.
 */
public final class SampleDataQueue {

    public final Allocator allocator;
    public final EventPayload scratch;

    public AllocationNode firstNode;
    public AllocationNode readNode;

    public AllocationNode writeNode;
    public long totalBytesWritten;

    /** Creates a sample data queue that obtains allocations from the given allocator. */
    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        // Scratch buffer reused for the small headers read out of the queue: the signal byte,
        // counts and size tables.
        scratch = new EventPayload(32);
        // The first node covers positions 0 to 65536. It gets an allocation only on the first
        // write.
        firstNode = new AllocationNode(0, 65536);
        readNode = firstNode;
        writeNode = firstNode;
    }


    /**
     * Returns the queue to a single node starting at position 0, with both cursors on it and the
     * byte count reset.
     */
    public void clear2() {
        if (firstNode.allocation != null) {
            allocator.release(firstNode);

            firstNode.clearAndGetNext();
        }
        firstNode.initialize(0, 65536);
        writeNode = firstNode;
        readNode = firstNode;
        totalBytesWritten=0;
        allocator.trim();
    }

    /** Rewinds the read position to the first sample retained in the queue. */
    public void rewindReadNode() {
        readNode = firstNode;
    }

    /**
     * Reads data from the front of the queue and advances the read position.
     *
     * @param buffer The buffer to read into.
     * @param holder The cursor whose position and remaining size are updated.
     */
    public void readMetadata(SampleBuffer buffer, ReadCursor holder) {
        // Only this variant stores the returned node, so peeks in between leave the read position
        // unchanged.
        readNode = readSampleData(readNode, buffer, holder, scratch);
    }

    /**
     * Reads data from the front of the queue without advancing the read position.
     *
     * @param buffer The buffer to read into.
     * @param holder The cursor whose position and remaining size are updated.
     */
    public void peekSampleData(SampleBuffer buffer, ReadCursor holder) {
        readSampleData(readNode, buffer, holder, scratch);
    }

    /** Discards data from the front of the queue up to the specified absolute position. */
    public void discardTo(long absolutePosition) {
        // -1 means there is nothing to discard. Every node whose end is at or before the position
        // is released; a node the position falls inside is kept whole. For example, position 70000
        // frees the node for 0 to 65536 and keeps the one for 65536 to 131072.
        if (absolutePosition != -1) {
            while (absolutePosition >= firstNode.endPosition) {
                allocator.releaseAllocation(firstNode.allocation);
                firstNode = firstNode.clearAndGetNext();
            }
            // If we discarded the node referenced by the readNode, set it to the first node.
            if (readNode.startPosition < firstNode.startPosition) {
                // Start positions increase along the chain, so a read node that starts before the
                // new first node has already been released.
                readNode = firstNode;
            }
        }
    }


    public long getTotalBytesWritten() {
        return totalBytesWritten;
    }

    /**
     * Appends up to {@code length} bytes read from {@code input}. Returns the number of bytes
     * appended, or -1 at the end of input when {@code allowEndOfInput} is set.
     */
    public int appendFromInput(StreamInput input, int length, boolean allowEndOfInput) {
        // Capped at the space left in the current node. One call never spans two nodes and may
        // append fewer bytes than requested.
        length = prepareWriteSpace(length);
        int bytesRead =
                input.read(
                        writeNode.allocation.data, writeNode.translateOffset(totalBytesWritten), length);
        // A result of -1 from the input means end of input.
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            StreamErrors.fail();
            return 0;
        }
        advanceWritePosition(bytesRead);
        return bytesRead;
    }

    /**
     * Appends {@code length} bytes to the current write allocation and advances the write position.
     */
    public void appendFromBuffer(EventPayload buffer, int length) {
        // Loops because each pass is capped at the current node's free space. A 100000-byte append
        // from position 0 writes 65536 bytes, then 34464.
        while (length > 0) {
            int thisAppendLength = prepareWriteSpace(length);
            buffer.readInto(
                    writeNode.allocation.data, writeNode.translateOffset(totalBytesWritten), thisAppendLength);
            length -= thisAppendLength;
            advanceWritePosition(thisAppendLength);
        }
    }

    /**
     * Ensures the write node has an allocation and returns how many of {@code requestedLength}
     * bytes fit into it.
     */
    public int prepareWriteSpace(int requestedLength) {
        // Allocation is lazy. The successor node is linked at the same moment, so
        // advanceWritePosition always has a next node when this one fills.
        if (writeNode.allocation == null) {
            // Set writeNode's allocation to newly allocated space and initialize a new writeNode to
            // start at writeNode.endPosition.
            Allocation allocation = allocator.allocate();
            AllocationNode newNode = new AllocationNode(writeNode.endPosition, 65536);

            writeNode.allocation = allocation;

            writeNode.next = newNode;
        }
        // Space left in this node is at most 65536, so the int cast cannot overflow.
        return Math.min(requestedLength, (int) (writeNode.endPosition - totalBytesWritten));
    }

    /** Advances the write position by {@code length} bytes. */
    public void advanceWritePosition(int length) {
        totalBytesWritten += length;
        // Moves on only when the node is exactly full; a partly filled node stays the write node.
        if (totalBytesWritten == writeNode.endPosition) {
            writeNode = writeNode.next;
        }
    }

    /** Reads data from the front of the rolling buffer. */

    public static AllocationNode readSampleData(AllocationNode readNode, SampleBuffer buffer, ReadCursor holder, EventPayload scratch) {
        // holder gives the sample's absolute start and size. The encryption header and the
        // supplemental-size prefix are consumed first, and the cursor moves past them. Returns the
        // node that holds the next unread byte.
        AllocationNode result = readNode;
        if (buffer.isEncrypted()) {
            result = readEncryptionData(result, buffer, holder, scratch);
        }
        if (buffer.hasSupplementalData()) {
            // Read the supplemental data size into scratch.
            scratch.reserve(4);
            AllocationNode tmpResult = copyToArray(result, holder.position, scratch.getData(), 4);
            // The 4-byte prefix sizes the main sample data. Whatever remains after it goes into
            // supplementalData.
            int supplementalDataSize = scratch.readInt();
            result=tmpResult;
            holder.position+=4;
            holder.remaining-=4;

            // Read the sample data.
            buffer.ensureDataCapacity(supplementalDataSize);
            tmpResult = copyToBuffer(result, holder.position, buffer.data, supplementalDataSize);
            result=tmpResult;
            holder.position += supplementalDataSize;
            holder.remaining -= supplementalDataSize;

            // Write the remaining bytes into the supplemental data buffer, reusing it when large enough.
            Buffer supplementalData = buffer.supplementalData;
            if (supplementalData != null && supplementalData.capacity() >= holder.remaining) {
                supplementalData.clear();
            } else {
                buffer.supplementalData = ByteBuffer.allocate(holder.remaining);
            }
            tmpResult = copyToBuffer(result, holder.position, buffer.supplementalData, holder.remaining);
            result=tmpResult;
        } else {
            // Without supplemental data, all remaining bytes are sample data.
            buffer.ensureDataCapacity(holder.remaining);
            result = copyToBuffer(result, holder.position, buffer.data, holder.remaining);
        }
        return result;
    }

    /**
     * Reads encryption data for the current sample.
     *
     * <p>The encryption data is written into {@link SampleBuffer#cryptoInfo}, and {@link
     * ReadCursor#position} and {@link ReadCursor#remaining} are adjusted by the number of bytes
     * read.
     *
     * @param buffer The buffer into which the encryption data should be written.
     */
    private static AllocationNode readEncryptionData(AllocationNode readNode, SampleBuffer buffer, ReadCursor readCursor, EventPayload scratch) {
        // offset tracks the absolute read position through the header. The cursor itself is
        // adjusted only once, at the end.
        long offset = readCursor.position;

        // Read the signal byte.
        scratch.reserve(1);
        AllocationNode result = copyToArray(readNode, offset, scratch.getData(), 1);
        offset++;
        byte signalByte = scratch.getData()[0];
        // The top bit of the signal byte flags subsample encryption; the low 7 bits give the IV
        // length. For example, 0x88 means subsamples with an 8-byte IV.
        boolean subsampleEncryption = (signalByte & 0x80) != 0;
        int ivSize = signalByte & 0x7F;

        // Read the initialization vector.
        CryptoInfo cryptoInfo = buffer.cryptoInfo;
        if (cryptoInfo.iv == null) {
            // A newly created IV array is 16 bytes long.
            cryptoInfo.iv = new byte[16];
        } else {
            // Zero out the previous IV in case ivSize < 16.
            Arrays.fill(cryptoInfo.iv, (byte) 0);
        }

        AllocationNode tmpResult = copyToArray(result, offset, cryptoInfo.iv, ivSize);
        result = tmpResult;
        offset += ivSize;
        // Without subsample encryption, the whole sample is treated as one subsample.
        int subsampleCount = 1;
        if (subsampleEncryption) {
            // Read the number of subsamples.
            scratch.reserve(2);
            tmpResult = copyToArray(result, offset, scratch.getData(), 2);
            result = tmpResult;
            offset += 2;
            // The count is read as an unsigned short, so it is at most 65535.
            subsampleCount = scratch.readUnsignedShort();
        }

        // Write the clear and encrypted subsample sizes.
        int[] clearDataSizes = cryptoInfo.clearSizes;
        // Arrays are reused when they are long enough. They may be longer than subsampleCount,
        // which is why the count is passed along to mark the valid prefix.
        if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
            clearDataSizes = new int[subsampleCount];
        }

        int[] encryptedDataSizes = cryptoInfo.encryptedSizes;
        if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
            encryptedDataSizes = new int[subsampleCount];
        }

        if (subsampleEncryption) {
            // Each entry takes 6 bytes: a 2-byte clear size, then a 4-byte encrypted size. For
            // example, 3 subsamples take 18 bytes.
            int subsampleDataLength = 6 * subsampleCount;
            scratch.reserve(subsampleDataLength);
            tmpResult = copyToArray(result, offset, scratch.getData(), subsampleDataLength);
            result = tmpResult;
            offset += subsampleDataLength;
            scratch.setPosition(0);
            for (int i = 0; i < subsampleCount; i++) {
                clearDataSizes[i] = scratch.readUnsignedShort();
                encryptedDataSizes[i] = scratch.readInt();
            }
        } else {
            clearDataSizes[0] = 0;
            // Everything after the header counts as encrypted. With 1000 bytes remaining and an
            // 8-byte IV, the header is 9 bytes, leaving 991.
            encryptedDataSizes[0] = readCursor.remaining - (int) (offset - readCursor.position);
        }

        // Populate the cryptoInfo.
        CryptoSettings cryptoData = readCursor.cryptoSettings;
        String unused = PlayerStrings.value;
        cryptoInfo.set(
                subsampleCount,
                clearDataSizes,
                encryptedDataSizes,
                cryptoData.keyBytes,
                cryptoInfo.iv,
                cryptoData.mode,
                cryptoData.encryptedBlocks,
                cryptoData.clearBlocks);

        // Adjust the offset and size to take into account the bytes read.
        int bytesRead = (int) (offset - readCursor.position);
        // bytesRead covers the signal byte, the IV, and, when present, the count and the size
        // table.
        readCursor.position += bytesRead;
        readCursor.remaining -= bytesRead;
        return result;
    }

    /**
     * Copies {@code length} bytes starting at {@code absolutePosition} into {@code buffer}.
     *
     * @param nodeContainingAbsolutePosition node to start searching from for {@code absolutePosition}.
     * @param absolutePosition The absolute position to read from.
     * @param buffer The buffer to write the data to.
     * @param length The length of the data to write.
     * @return the node that contains the position after the copied bytes.
     */
    public static AllocationNode copyToBuffer(
            AllocationNode nodeContainingAbsolutePosition,
            long absolutePosition,
            ByteBuffer buffer,
            int length) {
        // The search only moves forward, so absolutePosition must not precede the given node.
        AllocationNode currentAllocationNode = findAllocationNode(nodeContainingAbsolutePosition, absolutePosition);
        while (length > 0) {
            // Each chunk stops at the current node's end, so a copy crossing a node boundary takes
            // two or more passes.
            int bytesToWrite = Math.min(length, (int) (currentAllocationNode.endPosition - absolutePosition));
            buffer.put(
                    currentAllocationNode.allocation.data,
                    currentAllocationNode.translateOffset(absolutePosition),
                    bytesToWrite);

            length -= bytesToWrite;
            absolutePosition += bytesToWrite;
            // Steps to the successor exactly at the node's end. The returned node therefore holds
            // the first byte after the copied range.
            if (absolutePosition == currentAllocationNode.endPosition) {
                currentAllocationNode = currentAllocationNode.next;
            }
        }
        return currentAllocationNode;
    }

    /**
     * Copies {@code length} bytes starting at {@code absolutePosition} into the start of
     * {@code target}.
     *
     * @param nodeContainingAbsolutePosition node to start searching from for {@code absolutePosition}.
     * @param absolutePosition The absolute position to read from.
     * @param target The target buffer.
     * @param length The length of data to write into {@code target}.
     * @return the node that contains the position after the copied bytes.
     */
    public static AllocationNode copyToArray(
            AllocationNode nodeContainingAbsolutePosition,
            long absolutePosition,
            byte[] target,
            int length) {
        // Same walk as copyToBuffer, but it fills target starting at index 0.
        AllocationNode currentAllocationNode = findAllocationNode(nodeContainingAbsolutePosition, absolutePosition);
        int bytesCopied = 0;
        while (bytesCopied < length) {
            int bytesToWrite =
                    Math.min(length - bytesCopied, (int) (currentAllocationNode.endPosition - absolutePosition));
            System.arraycopy(
                    currentAllocationNode.allocation.data,
                    currentAllocationNode.translateOffset(absolutePosition),
                    target,
                    bytesCopied,
                    bytesToWrite);

            bytesCopied += bytesToWrite;
            absolutePosition += bytesToWrite;
            if (absolutePosition == currentAllocationNode.endPosition) {
                currentAllocationNode = currentAllocationNode.next;
            }
        }

        return currentAllocationNode;
    }

    /**
     * Returns the allocation node that contains {@code absolutePosition}.
     *
     * @param allocationNode The first node to start the search from.
     * @param absolutePosition An absolute position.
     * @return The allocation node containing the absolute position.
     */
    public static AllocationNode findAllocationNode(
            AllocationNode allocationNode, long absolutePosition) {
        // Follows next links only, so the position must lie at or after the start of the given
        // node.
        AllocationNode current = allocationNode;
        while (absolutePosition >= current.endPosition) {
            current = current.next;
        }
        return current;
    }
}
