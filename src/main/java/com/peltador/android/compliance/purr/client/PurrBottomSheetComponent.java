/*
 * Injection entry point that fills the opted-out bottom sheet's injected members.
 */
package com.peltador.android.compliance.purr.client;

public interface PurrBottomSheetComponent {
    void inject(PurrDataSaleOptedOutBottomSheet purrDataSaleOptedOutBottomSheet);
}
