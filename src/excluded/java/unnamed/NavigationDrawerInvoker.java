/*
 * Captures every argument of a navigation drawer composable call so the call can be replayed later
 * as a two-argument function. The constructor stores the values unchanged. invoke passes them to
 * NavigationDrawerKt.n in the same order and appends the composer and the integer supplied at call
 * time.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function2;

public final class NavigationDrawerInvoker implements Function2 {
    /**
     * Colors are kept as raw long values and forwarded without conversion.
     */
    public final long containerColor;
    public final DrawerContentSpec drawerContent;
    public final DrawerStateHolder drawerState;
    public final long contentColor;
    public final ScrimSpec scrimColor;
    public final float tonalElevation;
    public final int changed;
    public final int changed1;
    public final DrawerShape shape;
    public final androidx.compose.ui.b modifier;
    public final DrawerHost drawerHost;

    /**
     * The parameter order here matches the argument order in invoke, so a new value must be added
     * in both places at the same position.
     */
    public NavigationDrawerInvoker(DrawerHost drawerHost, DrawerStateHolder drawerState, androidx.compose.ui.b modifier, DrawerContentSpec drawerContent, long containerColor, long contentColor, float tonalElevation, DrawerShape shape, ScrimSpec scrimColor, int changed, int changed1) {
        this.drawerHost = drawerHost;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.drawerContent = drawerContent;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Returns whatever NavigationDrawerKt.n returns; a null second argument fails on unboxing, and
     * a wrongly typed argument fails its cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the ComposerRef and obj2 an Integer. The stored changed and changed1 values
        // are passed through as given, and the stored drawer host takes the first argument's place.
        return NavigationDrawerKt.n(this.drawerHost, this.drawerState, this.modifier, this.drawerContent, this.containerColor, this.contentColor, this.tonalElevation, this.shape, this.scrimColor, this.changed, this.changed1, (ComposerRef) obj, ((Integer) obj2).intValue());
    }
}
