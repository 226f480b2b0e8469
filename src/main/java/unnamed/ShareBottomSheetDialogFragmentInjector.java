package unnamed;

import com.peltador.android.share.sheet.ShareBottomSheetDialogFragment;

/**
 * Hilt's members injector of {@link ShareBottomSheetDialogFragment}: one static setter a field, as the fragment component calls it.
 */
public final class ShareBottomSheetDialogFragmentInjector {
    private ShareBottomSheetDialogFragmentInjector() {}

    public static void injectShareSheetConfig(ShareBottomSheetDialogFragment instance, ShareSheetConfig shareSheetConfig) {
        instance.shareSheetConfig = shareSheetConfig;
    }
}
