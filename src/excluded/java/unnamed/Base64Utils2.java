/*
 * Decodes the UTF-8 bytes of a base-64 string with Base64Decoder and returns an array cut to the
 * decoded length.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Utils2
{

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] decodeBase64(String s, int i)
    {
        byte abyte0[] = s.getBytes(UTF8);
        i = abyte0.length;
        // Three bytes per four characters bounds the output, so 8 characters give a 6-byte buffer,
        // which is copied to 5 bytes if only 5 decode.
        byte abyte1[] = new byte[i * 3 / 4];
        Base64Decoder base64decoder = new Base64Decoder(2, abyte1);
        if (base64decoder.decode(abyte0, 0, i, true))
        {
            i = base64decoder.outputLength;
            abyte1 = base64decoder.output;
            if (i != abyte1.length)
            {
                abyte0 = new byte[i];
                System.arraycopy(abyte1, 0, abyte0, 0, i);
                abyte1 = abyte0;
            }
        } else
        {
            ArgumentChecks.fail("bad base-64");
            abyte1 = null;
        }
        return abyte1;
    }
}
