package unnamed;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.SectionActivity;

public final class SectionLauncher {
    public static final SectionLauncher INSTANCE = new SectionLauncher();

    /**
     * Builds an intent for SectionActivity, with sectionTag as the name and section as the URL.
     * All four arguments must be non-null.
     */
    public Intent createIntent(Context context, String sectionTag, String section, String title) {
        context.getClass();
        sectionTag.getClass();
        section.getClass();
        title.getClass();
        return new ConfigBuilder(SectionActivity.class, context).withTitle(title).withName(sectionTag).withUrl(section).build();
    }
}
