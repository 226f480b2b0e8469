/*
 * Parser that delegates parse to the static sa.z, passing the held sa instance, the reader and the
 * registry.
 */
package unnamed;

import com.google.android.gms.internal.ads.sa;

public final class MessageParser2
extends MessageParserBase {
    public final sa parser;

    public MessageParser2(sa parser) {
        this.parser = parser;
    }

    @Override
    public final Object parse(ProtoInputReader protoInputReader, k2y registry) {
        return sa.z(this.parser, protoInputReader, registry);
    }
}
