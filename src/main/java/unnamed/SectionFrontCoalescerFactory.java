package unnamed;

import dagger.internal.Factory;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescer;

/**
 * The graph's factory for the section front coalescer; its source is injected afterwards.
 */
public abstract class SectionFrontCoalescerFactory implements Factory {

    public static SectionFrontCoalescer newInstance() {
        return new SectionFrontCoalescer();
    }
}
