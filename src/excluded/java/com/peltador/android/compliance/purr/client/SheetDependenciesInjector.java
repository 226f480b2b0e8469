package com.peltador.android.compliance.purr.client;

import com.peltador.android.compliance.purr.di.PurrManagerDependencies;
import dagger.MembersInjector;


/**
 * Populates the dependencies field of {@link PurrDataSaleOptedOutBottomSheet}.
 */

public final class SheetDependenciesInjector implements MembersInjector<PurrDataSaleOptedOutBottomSheet> {

    /**
     * Assigns the field directly, so it must stay visible to this package.
     */
    public static void injectDependencies(PurrDataSaleOptedOutBottomSheet sheet, PurrManagerDependencies dependencies) {
        sheet.dependencies = dependencies;
    }
}
