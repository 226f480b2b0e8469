/*
 * Returns the navigator held by NavigatorProvider's companion after passing it through
 * NullChecks2.checkProvidesReturn.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class NavigatorFactory implements Factory {
    public static WebActivityNavigator provideNavigator() {
        WebActivityNavigator navigator = NavigatorProvider.Companion.getNavigator();
        return (WebActivityNavigator) NullChecks2.checkProvidesReturn(navigator);
    }
}
