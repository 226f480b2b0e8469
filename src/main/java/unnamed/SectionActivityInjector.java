package unnamed;

import com.peltador.android.SectionActivity;

public interface SectionActivityInjector {
    /**
     * Called with the activity whose members are to be filled in.
     */
    void injectInto(SectionActivity activity);
}
