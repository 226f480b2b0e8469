package unnamed;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.SectionActivity;
import com.peltador.android.navigation.factory.IntentBuilder;

public final class SectionLauncher {
    public static final SectionLauncher INSTANCE = new SectionLauncher();

    /**
     * Builds an intent for SectionActivity with sectionTag as the section's name, section as its
     * title and title as the referring source. All four arguments must be non-null.
     */
    public static Intent createIntent(Context context, String sectionTag, String section, String title) {
        context.getClass();
        sectionTag.getClass();
        section.getClass();
        title.getClass();
        return new IntentBuilder<>(SectionActivity.class, context).referringSource(title).sectionName(sectionTag).sectionTitle(section).build();
    }
}
