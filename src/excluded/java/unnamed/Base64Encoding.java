/*
 * Encodes bytes as Base64 text and decodes it back, using a 64-symbol alphabet and an optional
 * padding character held by the shared alphabet-based base class. encodeTo packs each full group
 * of three bytes into a 24-bit value and appends four six-bit symbols. It passes any one or two
 * leftover bytes to the inherited encodeChunkTo. decodeTo strips trailing padding, rejects lengths
 * the alphabet marks invalid, and unpacks groups of up to four symbols into up to three bytes.
 * newInstance lets the base class rebuild the codec with another alphabet or padding character.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwy;

import java.io.IOException;

public final class Base64Encoding
extends AlphabetEncoding {
    public Base64Encoding(String name, String alphabetChars, Character paddingChar) {
        this(new EncodingAlphabet(name, alphabetChars.toCharArray()), paddingChar);
    }

    public Base64Encoding(EncodingAlphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // Exactly 64 symbols are required because each symbol carries six bits.
        Preconditions6.checkArgument(alphabet.getChars().length == 64);
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws zzgwy {
        CharSequence trimmed = this.trimTrailingPadding(chars);
        int length = trimmed.length();
        EncodingAlphabet alphabet = this.alphabet;
        // A length the alphabet rejects throws before anything is written to target.
        if (!alphabet.isValidLength(length)) {
            int invalidLength = trimmed.length();
            // 21 is the length of the fixed prefix "Invalid input length ", so the builder needs
            // no resizing for the digits that follow.
            int capacity = String.valueOf(invalidLength).length() + 21;
            String message = new StringBuilder(capacity).append("Invalid input length ").append(invalidLength).toString();
            throw new zzgwy(message);
        }
        int charIndex = 0;
        int byteIndex = 0;
        // every four characters decode to up to three bytes
        while (charIndex < trimmed.length()) {
            // The first two symbols supply 12 bits, and bits 16 to 23 form the first byte; for
            // symbol values 19 and 22 the chunk shifted right by 16 is 19<<2 | 22>>4 = 77.
            int chunk = alphabet.decode(trimmed.charAt(charIndex)) << 18;
            chunk |= alphabet.decode(trimmed.charAt(charIndex + 1)) << 12;
            target[byteIndex++] = (byte)(chunk >>> 16);
            // A trailing group of two or three symbols yields one or two bytes, and charIndex
            // advances by exactly the symbols consumed, so the loop stops at the trimmed length.
            if (charIndex + 2 < trimmed.length()) {
                chunk |= alphabet.decode(trimmed.charAt(charIndex + 2)) << 6;
                target[byteIndex++] = (byte)(chunk >>> 8 & 0xFF);
                if (charIndex + 3 < trimmed.length()) {
                    chunk |= alphabet.decode(trimmed.charAt(charIndex + 3));
                    target[byteIndex++] = (byte)(chunk & 0xFF);
                    charIndex += 4;
                } else {
                    charIndex += 3;
                }
            } else {
                charIndex += 2;
            }
        }
        // Returns the number of bytes written, and target must be large enough to hold them.
        return byteIndex;
    }

    @Override
    public final TextEncoding newInstance(EncodingAlphabet alphabet, Character paddingChar) {
        return new Base64Encoding(alphabet, paddingChar);
    }

    @Override
    public final void encodeTo(Appendable appendable, byte[] bytes, int offset, int length) throws IOException {
        int total = bytes.length;
        int index = offset;
        // Rejects any range that does not lie inside the array before any byte is read.
        Preconditions6.checkPositionIndexes(offset, offset + length, total);
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            int first = bytes[index] & 0xFF;
            int second = bytes[index + 1] & 0xFF;
            int third = bytes[index + 2] & 0xFF;
            EncodingAlphabet alphabet = this.alphabet;
            // Example: bytes 0x4D, 0x61, 0x6E give chunk 0x4D616E, which splits into the six-bit
            // values 19, 22, 5 and 46; the first shift needs no mask because the chunk has only 24
            // bits.
            int chunk = second << 8 | first << 16 | third;
            appendable.append(alphabet.encode(chunk >>> 18));
            appendable.append(alphabet.encode(chunk >>> 12 & 0x3F));
            appendable.append(alphabet.encode(chunk >>> 6 & 0x3F));
            appendable.append(alphabet.encode(chunk & 0x3F));
            index += 3;
        }
        // One or two bytes remain when length is not a multiple of three.
        if (index < offset + length) {
            this.encodeChunkTo(appendable, bytes, index, offset + length - index);
        }
    }
}
