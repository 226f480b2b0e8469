/*
 * Provides a composition local for the current ViewModelStoreOwner, created with a null default.
 * getCurrent reads the provided owner and, when none is provided, looks one up from the view tree.
 * provides supplies an owner for a subtree.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;
public final class ViewModelStoreOwnerLocal
{
	public static final int $stable = 0;
	public static final ViewModelStoreOwnerLocal INSTANCE = new ViewModelStoreOwnerLocal();
	public static final BaseCallbackFactory current = StateFactory.compositionLocalOf$default(null, ViewModelStoreOwnerLocal::defaultOwner, 1, null);

	// Without a provided owner the local holds no default value.
	public static ViewModelStoreOwner defaultOwner()
	{
		return null;
	}

	public ProvidedValue provides(ViewModelStoreOwner viewModelStoreOwner)
	{
		return current.provides(viewModelStoreOwner);
	}

	public ViewModelStoreOwner getCurrent(Composer composer, int changedInt)
	{
		if (ComposerKt.isTraceInProgress())
		{
			int i = -1;
			ComposerKt.traceEventStart(-584162872, changedInt, i, "androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.<get-current> (LocalViewModelStoreOwner.kt:34)");
		}
		ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(current);
		if (owner == null)
		{
			// Each branch opens a replace group with its own key, and the shared endReplaceGroup
			// closes whichever one was opened. This lets the composer tell the two branches apart
			// across recompositions.
			composer.startReplaceGroup(1260197609);
			owner = ViewModelStoreOwners.findViewTreeViewModelStoreOwner(composer, 0);
		}
		else
		{
			composer.startReplaceGroup(1260196493);
		}
		composer.endReplaceGroup();
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventEnd();
		}
		return owner;
	}
}
