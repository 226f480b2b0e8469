/*
 * Copies the captured bundle into the first bundle of each BundlePair it receives, under the key
 * installed_adapter_data.
 */
package unnamed;

import android.os.Bundle;

public final class InstalledAdapterDataWriter implements ValueConsumer {
    public final Bundle adapterData;

    public InstalledAdapterDataWriter(Bundle adapterData) {
        this.adapterData = adapterData;
    }

    @Override
    public final void accept(Object obj) {
        Bundle input = this.adapterData;
        BundlePair pair = (BundlePair) obj;
        // An empty bundle is skipped, leaving the key absent.
        if (!input.isEmpty()) {
            pair.firstBundle.putBundle("installed_adapter_data", input);
        }
    }
}
