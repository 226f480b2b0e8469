/*
 * Holds two tables, indexed by ordinal, that give each tracker type and each data-processing
 * preference directive value a case number starting at 1, for use in int switches. Both arrays are
 * filled once, in the static initializer, when the class first loads.
 */
package com.peltador.android.compliance.purr.client;

import com.peltador.android.entitlements.purr.client.contracts.models.PurrTrackerType;
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue;

public final class PurrTrackerSwitchMap {
    /**
     * Maps tracker types to cases as CONTROLLER 1, PROCESSOR 2, ESSENTIAL 3; for example, the slot
     * at ESSENTIAL's ordinal holds 3.
     */
    public static final int[] $SwitchMap$com$nytimes$android$compliance$purr$client$contracts$models$PurrTrackerType = new int[PurrTrackerType.values().length];
    /**
     * This array is not assigned here; it is created inside the static block before any of its
     * slots are written.
     */
    public static final int[] $SwitchMap$com$nytimes$android$compliance$purr$directive$DataProcessingPreferenceDirectiveValue;

    static {
        $SwitchMap$com$nytimes$android$compliance$purr$client$contracts$models$PurrTrackerType[PurrTrackerType.CONTROLLER.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$compliance$purr$client$contracts$models$PurrTrackerType[PurrTrackerType.PROCESSOR.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$compliance$purr$client$contracts$models$PurrTrackerType[PurrTrackerType.ESSENTIAL.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataProcessingPreferenceDirectiveValue = new int[DataProcessingPreferenceDirectiveValue.values().length];
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataProcessingPreferenceDirectiveValue[DataProcessingPreferenceDirectiveValue.HIDE.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataProcessingPreferenceDirectiveValue[DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataProcessingPreferenceDirectiveValue[DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT.ordinal()] = 3;
        // ALLOW_OPT_IN_OR_OUT gets 4, and any constant not set above keeps 0, which no numbered
        // case matches.
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataProcessingPreferenceDirectiveValue[DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT.ordinal()] = 4;
    }

    public PurrTrackerSwitchMap() {
    }
}
