/*
 * Holds two composable lambdas created once as static singletons. The first renders text from the
 * browse tab name string resource. The second renders MainTopAppBar and passes it the first lambda
 * as its first argument. Each body follows the Compose contract: it checks whether it must run,
 * wraps its content in trace start and end events when tracing is active, and otherwise skips to
 * the end of its group. getDiscoverySectionsLambda exposes the top-bar lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons
{
	public static final ComposableSingletons instance = new ComposableSingletons();

	public static ComposableLambda browseTabNameLambda = ComposableLambdaKt.composableLambdaInstance(355614387, false,
			(ComposableLambda) (scope, composer, changed) -> browseTabNameContent$lambda$0((BoxScope2) scope, (Composer) composer, (Integer) changed));

	public static Function2 discoverySectionsLambda = ComposableLambdaKt.composableLambdaInstance(130767487, false,
			(Function2) (composer, changed) -> topAppBarContent$lambda$1((Composer) composer, (Integer) changed));

	public static Unit browseTabNameContent$lambda$0(BoxScope2 boxScope2, Composer composer, int changedInt)
	{
		// The first argument is true when (changedInt & 17) != 16. For example, 16 gives false,
		// which lets the composer skip if bit 0 allows it, while 17 or 0 pass true.
		if (composer.shouldExecute((changedInt & 17) != 16, changedInt & 1))
		{
			if (ComposerKt.isTraceInProgress())
			{
				int i = -1;
				ComposerKt.traceEventStart(355614387, changedInt, i, "com.example.android.features.discovery.discoverytab.composable.ComposableSingletons$DiscoverySectionsScreenKt.lambda$355614387.<anonymous> (DiscoverySectionsScreen.kt:111)");
			}
			ButtonComposable.Text(StringResources4.stringResource(com.peltador.android.R.string.browse_tab_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventEnd();
			}
		}
		else
		{
			// Skipping leaves the previously composed text in place.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	public static Unit topAppBarContent$lambda$1(Composer composer, int changedInt)
	{
		// This lambda has no scope parameter, so the mask is 3 with the value 2: changedInt 2
		// passes false and permits a skip.
		if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1))
		{
			if (ComposerKt.isTraceInProgress())
			{
				int i = -1;
				ComposerKt.traceEventStart(130767487, changedInt, i, "com.example.android.features.discovery.discoverytab.composable.ComposableSingletons$DiscoverySectionsScreenKt.lambda$130767487.<anonymous> (DiscoverySectionsScreen.kt:109)");
			}
			// browseTabNameLambda is read when this body runs, after class initialization has set
			// both fields.
			MainTopAppBarKt.MainTopAppBar(browseTabNameLambda, null, null, null, null, 0L, 0L, 0.0f, null, null, composer, 390, 1018);
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventEnd();
			}
		}
		else
		{
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	public final Function2 getDiscoverySectionsLambda()
	{
		return discoverySectionsLambda;
	}
}
