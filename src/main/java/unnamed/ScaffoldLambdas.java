/*
 * Builds four composable lambdas when the class loads, each wrapping one ScaffoldLambda singleton
 * under a fixed key, and returns them through getters on a shared instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdas
{
    /**
     * Created before the lambda fields are set, but its getters read those static fields at each
     * call, so once class loading ends they return the built lambdas.
     */
    public static final ScaffoldLambdas instance = new ScaffoldLambdas();
    /**
     * Each key equals the one its body passes to traceEventStart, and false creates the lambda
     * untracked.
     */
    public static Function2 scaffoldLambdaB = ComposableLambdaKt.composableLambdaInstance(-39202156, false, ScaffoldLambdaB.INSTANCE);
    public static Function2 scaffoldLambdaC = ComposableLambdaKt.composableLambdaInstance(1582488484, false, ScaffoldLambdaC.INSTANCE);
    public static Function2 scaffoldLambdaD = ComposableLambdaKt.composableLambdaInstance(414328099, false, ScaffoldLambdaD.INSTANCE);
    public static Function2 scaffoldLambdaA = ComposableLambdaKt.composableLambdaInstance(-1514016380, false, ScaffoldLambdaA.INSTANCE);

    public final Function2 getScaffoldLambdaA()
    {
        return scaffoldLambdaA;
    }

    public final Function2 getScaffoldLambdaB()
    {
        return scaffoldLambdaB;
    }

    public final Function2 getScaffoldLambdaC()
    {
        return scaffoldLambdaC;
    }

    public final Function2 getScaffoldLambdaD()
    {
        return scaffoldLambdaD;
    }
}
