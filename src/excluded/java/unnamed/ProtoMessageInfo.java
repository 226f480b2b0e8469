/*
 * Describes a protobuf message type by its default instance, whether it is a message set, and its
 * syntax.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ProtoSyntax;
import androidx.glance.appwidget.protobuf.v;

public interface ProtoMessageInfo {
    v getDefaultInstance();

    boolean isMessageSet();

    ProtoSyntax getSyntax();
}
