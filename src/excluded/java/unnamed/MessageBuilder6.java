/*
 * Builder over a ClientConfigList, starting from its default instance. Reads go straight to the
 * current instance. Each mutator first calls copyOnWrite when isBuilt is set and then clears the
 * flag, so only the first write after a build copies and later writes change that same copy.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder6 extends MessageBuilderBase implements zty {
    public MessageBuilder6(final BuilderTag tag) {
        super(ClientConfigList.defaultInstance());
    }

    public final int getItemCount() {
        return ((ClientConfigList)this.instance).getItemCount();
    }

    public final ClientConfig2 getItem(final int n) {
        return ((ClientConfigList)this.instance).getItem(n);
    }

    public final MessageBuilder6 clearItems() {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        ClientConfigList.clearItems((ClientConfigList)this.instance);
        return this;
    }

    public final MessageBuilder6 setItem(final int n, final ProtoBuilder2 protoBuilder) {
        if (super.isBuilt) {
            this.copyOnWrite();
            super.isBuilt = false;
        }
        // The stored item is the passed builder's build() result, cast to ClientConfig2.
        ClientConfigList.setItem((ClientConfigList)this.instance, n, (ClientConfig2)protoBuilder.build());
        return this;
    }

    public final String getLabel() {
        return ((ClientConfigList)this.instance).getLabel();
    }

    public final List getItemList() {
        // Callers get a read-only view, so changes must go through the builder's mutators.
        return Collections.unmodifiableList(((ClientConfigList)this.instance).getItemList());
    }

    public final List getEntryList() {
        return Collections.unmodifiableList(((ClientConfigList)this.instance).getEntryList());
    }
}
