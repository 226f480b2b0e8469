/*
 * Parses a metadata buffer into a single IcyStreamInfo entry holding the raw bytes plus the stream
 * title and stream URL pulled from the decoded text. The bytes are decoded to text first, then
 * copied into an array; decodeText always leaves the buffer rewound, so the copy sees every byte.
 * Key/value pairs come from repeated regex matches over the text, with keys compared after
 * lower-casing.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends BufferMetadataDecoder {
    public static final Pattern STREAM_PATTERN = Pattern.compile("", 32);
    /**
     * Both decoders are kept per instance and reset after each use so they can be reused;
     * CharsetDecoder is stateful, so one parser instance should not decode on several threads at
     * once.
     */
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public MetadataEntries parse(TimestampedInputBuffer inputBuffer, ByteBuffer inputData) {
        String streamTitle = null;
        String stringData = decodeText(inputData);
        // limit() gives the full byte count here because decodeText rewound the buffer to position
        // zero, so get(data) fills the array exactly.
        byte[] data = new byte[inputData.limit()];
        inputData.get(data);
        // When neither charset decodes, the entry still carries the raw bytes, with null title and
        // URL.
        if (stringData == null) {
            return new MetadataEntries(new MetadataEntries.Entry[]{new IcyStreamInfo(data, null, null)});
        }
        String streamUrl = null;
        Matcher matcher = STREAM_PATTERN.matcher(stringData);
        int matchStart = 0;
        while (true) {
            // Each search resumes at the end of the previous match, so a key seen twice keeps its
            // last value.
            if (!matcher.find(matchStart)) {
                break;
            }
            String key = matcher.group(1);
            String value = matcher.group(2);
            // Matches without a key group are skipped, and keys other than the two recognized ones
            // are ignored.
            if (key != null) {
                String lowerCase = AsciiStrings.toLowerCase(key);
                Objects.requireNonNull(lowerCase);
                switch (lowerCase) {
                    case "streamurl":
                        streamUrl = value;
                        break;
                    case "streamtitle":
                        streamTitle = value;
                        break;
                    default:
                        break;
                }
            }
            matchStart = matcher.end();
        }
        return new MetadataEntries(new MetadataEntries.Entry[]{new IcyStreamInfo(data, streamTitle, streamUrl)});
    }

    // Decodes as UTF-8 and falls back to ISO-8859-1; returns null when neither works.
    public final String decodeText(ByteBuffer data) {
        String string;
        try {
            CharBuffer charBuffer = this.utf8Decoder.decode(data);
            string = charBuffer.toString();
        } catch (CharacterCodingException characterCodingException) {
            // Reset and rewind before the fallback so the ISO-8859-1 decoder starts from byte zero
            // and the UTF-8 decoder is ready for the next call.
            this.utf8Decoder.reset();
            data.rewind();
            try {
                CharBuffer charBuffer2 = this.latin1Decoder.decode(data);
                return charBuffer2.toString();
            } catch (CharacterCodingException characterCodingException2) {
                return null;
            } finally {
                this.latin1Decoder.reset();
                data.rewind();
            }
        } catch (Throwable th) {
            // Any other failure still restores the decoder and buffer before rethrowing.
            this.utf8Decoder.reset();
            data.rewind();
            throw th;
        }
        this.utf8Decoder.reset();
        data.rewind();
        return string;
    }
}
