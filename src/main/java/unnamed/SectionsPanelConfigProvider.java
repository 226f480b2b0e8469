/*
 * Supplies a SectionsPanelConfig on demand through its single get method.
 */
package unnamed;

import com.peltador.statsig.models.SectionsPanelConfig;

public interface SectionsPanelConfigProvider {
    SectionsPanelConfig get();
}
