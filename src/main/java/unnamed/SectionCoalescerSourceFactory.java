/*
 * Factory holder whose two static methods each construct a new SectionCoalescerSource; neither one
 * caches or shares an instance.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.sectionfront.adapter.model.SectionCoalescerSource;

public abstract class SectionCoalescerSourceFactory implements Factory {

    public static SectionCoalescerSource create() {
        return new SectionCoalescerSource();
    }

    public static SectionCoalescerSource newInstance() {
        return new SectionCoalescerSource();
    }
}
