/*
 * A bottom-sheet dialog fragment that inflates its layout through a view binding and scales the
 * title text with a font scaler assigned from outside. The dialog theme depends on orientation, a
 * window animation is set once the activity exists, and a show listener sets the sheet's peek
 * height to its measured height so it opens fully. Calls follow the fragment lifecycle:
 * onCreateDialog attaches the listener, onCreateView inflates the binding and scales the title,
 * and onActivityCreated sets the animation on the dialog that already exists.
 */
package com.peltador.android.home.ui.bottomsheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.peltador.android.designsystem.text.TextViewFontScaler;

import unnamed.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StorylinesBottomSheetBinding;
import unnamed.Styles;
import unnamed.ViewIds;

public final class StorylinesBottomSheet extends BaseBottomSheetFragment {
    /**
     * Must be assigned before onCreateView runs, because the getter below throws while it is null.
     */
    public TextViewFontScaler textViewFontScaler;
    public SharedPreferences appPreferences;
    private StorylinesBottomSheetBinding binding;

    private final void attachShowListener(final Dialog dialog) {
        // The sheet view has a measured height only once the dialog is shown, so the peek height
        // is set from the show listener and not when the dialog is created.
        dialog.setOnShowListener(di -> adjustBottomSheetHeight(dialog, di));
    }

    // Uses the sheet's full height as its peek height so the whole sheet is shown.
    private static final void adjustBottomSheetHeight(final Dialog dialog, final DialogInterface dialogInterface) {
        final View bottomSheet = dialog.findViewById(ViewIds.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
    }

    public final TextViewFontScaler getTextViewFontScaler() {
        final TextViewFontScaler textViewFontScaler = this.textViewFontScaler;
        if (textViewFontScaler != null) {
            return textViewFontScaler;
        }
        // An unset scaler raises Kotlin's uninitialized-property exception. That call always
        // throws, so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("textViewFontScaler");
        throw null;
    }

    @Override
    public int getTheme() {
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE and selects the landscape
        // style. Portrait and undefined orientations get the default style.
        return this.getResources().getConfiguration().orientation == 2 ? Styles.BottomSheetExperimentDialogTheme_Landscape : Styles.BottomSheetExperimentDialogTheme;
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Stays null when there is no dialog or no window, and in that case no animation is set.
        WindowManager.LayoutParams layoutParams = null;
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                layoutParams = window.getAttributes();
            }
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = Styles.bottom_sheet_experiment_dialog_animation;
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        // The listener is attached before the dialog is returned and shown, so it fires on the
        // first show.
        this.attachShowListener(onCreateDialog);
        return onCreateDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = StorylinesBottomSheetBinding.inflate(layoutInflater, viewGroup, false);
        // The binding must be inflated first, because the scaler reads its title view. The title
        // is the only text view scaled.
        this.getTextViewFontScaler().scaleTextViews(new TextView[]{this.binding.title});
        return this.binding.getRoot();
    }
}
