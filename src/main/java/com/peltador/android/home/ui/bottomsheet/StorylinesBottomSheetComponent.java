/*
 * Component contract that injects members into a StorylinesBottomSheet; HiltBottomSheetFragment
 * casts its component to it.
 */
package com.peltador.android.home.ui.bottomsheet;

public interface StorylinesBottomSheetComponent {
    void inject(StorylinesBottomSheet storylinesBottomSheet);
}
