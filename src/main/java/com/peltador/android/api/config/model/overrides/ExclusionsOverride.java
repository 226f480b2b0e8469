/*
 * Lists of sections, blogs, types and URLs named by an exclusions override.
 */
package com.peltador.android.api.config.model.overrides;

import java.util.List;

public interface ExclusionsOverride {
    List<String> sections();

    List<String> blogs();

    List<String> type();

    List<String> urls();
}
