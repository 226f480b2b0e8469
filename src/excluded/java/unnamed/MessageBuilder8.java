/*
 * Casts each input to GeneratedMessageLite and returns whatever its M method gives back.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class MessageBuilder8 implements Transformer4
{
    @Override
    public final Object transform(final Object message) {
        return ((GeneratedMessageLite)message).M();
    }
}
