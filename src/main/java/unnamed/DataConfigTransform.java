/*
 * Maps one DataConfigId to another through a single applyConfig call.
 */
package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;

public interface DataConfigTransform {
    DataConfigId applyConfig(DataConfigId dataConfigId);
}
