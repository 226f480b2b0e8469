/*
 * Decodes bytes by XOR with a key stream that a KeyProvider fills one block at a time into a
 * reusable buffer. decodeByte finds the block a position falls in, refills the buffer only when
 * that block differs from the one recorded in bufferIndex, and then XORs the input byte with the
 * buffer entry for that position. slice applies decodeByte across a range, and copy makes a fresh
 * decoder on the same provider. Because decodeByte changes buffer and bufferIndex, each concurrent
 * user needs its own instance.
 */
package unnamed;

public final class XorStreamDecoder implements StreamDecoder {
    public final KeyProvider keyProvider;
    public final byte[] buffer;
    public int bufferIndex;

    public XorStreamDecoder(KeyProvider keyProvider) {
        this.bufferIndex = (~1539942439 & 0x7b6460e3 | 0x419f187d) + (0x5bc9a827 & 0xba78e09a | 0x801c9e39) - 96382817 ^ 1143565421 % 981914693;
        this.buffer = new byte[(~991039875 & 0x1c57241e | 0x490e89f0) + (0x3b121183 & 0x1551a44e | 0x6ba29b70) - -1256743880 ^ 1671581032 % 1337434154];
        this.keyProvider = keyProvider;
    }

    @Override
    public final byte decodeByte(Bytes bytes, int i) {
        int blockSizeBase = (~1264448664 & 0xdd010d8 | 0x4349ac87) + (0x4b5df498 & 0x1c90115b | 0x334ead87) - 1823332376;
        int shiftBase = (~1661299468 & 0x249082a8 | 0x783ef3af) + (0x63056b0c & 0x6800000 | 0x7b796d35) - -441392543;
        // The position shifted right without sign extension gives the block index.
        int blockIndex = i >>> ((~143154913 & 0x3b285280 | 0x1a31be66) + (0x8885ee1 & 0x61084082 | 0x4846107f) - -2089988634 ^ 2033018190 % 70061690);
        // Load the key block for this position when it differs from the cached one.
        if (blockIndex != this.bufferIndex) {
            // The provider writes this block's key into the shared buffer, replacing the previous
            // block.
            this.keyProvider.fill(blockIndex, this.buffer);
            this.bufferIndex = blockIndex;
        }
        int shift = shiftBase ^ 1694830070 % 1383960411;
        int blockSize = blockSizeBase ^ 1761855727 % 1384724137;
        byte b = bytes.byteAt(i);
        // The buffer is indexed by position modulo the block size; the shift pair keeps the low 32
        // minus shift bits of the XOR result and sign-extends from the highest kept bit.
        return (byte) ((this.buffer[i % blockSize] ^ b) << shift >> shift);
    }

    @Override
    public final Bytes slice(Bytes bytes, int start, int end) {
        // Throws for a negative start, a start after end, or an end past the data; start equal to
        // end returns an empty result.
        if (start < 0 || start > end || end > bytes.data.length) {
            throw new IndexOutOfBoundsException();
        }
        // The output index runs alongside the input position, so output byte k decodes input byte
        // start plus k with that position's key.
        byte[] bits = new byte[end - start];
        int index = 0;
        while (start < end) {
            bits[index] = decodeByte(bytes, start);
            start++;
            index++;
        }
        return Bytes.wrap(bits);
    }

    @Override
    public final StreamDecoder copy() {
        // The copy shares only the provider; its buffer and bufferIndex start fresh.
        return new XorStreamDecoder(this.keyProvider);
    }
}
