/*
 * Resolves a path to a ResolvedAsset2 by checking directAssets first for every type, then a
 * fallback chosen by type. Type 1 defers to the KeyedValueResolver supplied by delegateProvider,
 * but only while config has a current value; type 4 tries holders, then fallbackAssets. Fallback
 * results pass through AssetWrappers, while direct hits are returned unwrapped; any other type, or
 * a miss at each step, gives null.
 */
package unnamed;

import java.util.Map;

public final class ChainedAssetResolver implements KeyedValueResolver {

    public final Map directAssets;
    public final Map fallbackAssets;
    public final Map holders;

    public final BaseStore delegateProvider;
    public final ConfigReader config;

    public ChainedAssetResolver(Map directAssets, Map fallbackAssets, Map holders, BaseStore delegateProvider, ConfigReader config) {
        this.directAssets = directAssets;
        this.fallbackAssets = fallbackAssets;
        this.holders = holders;
        this.delegateProvider = delegateProvider;
        this.config = config;
    }

    @Override
    public final ResolvedAsset2 resolve(int type, String path) {
        Object resolvedAsset2;

        ResolvedAsset2 directAsset = (ResolvedAsset2) directAssets.get(path);
        if (directAsset != null) {
            resolvedAsset2 = directAsset;
        } else if (1 == type) {
            if (config.getCurrent() == null) {
                return null;
            }

            // The delegate resolver is fetched from the store on each call rather than kept in a
            // field.
            KeyedValueResolver provider = (KeyedValueResolver) delegateProvider.get();
            ResolvedAsset2 delegateAsset = provider.resolve(type, path);

            if (delegateAsset == null) {
                return null;
            }

            resolvedAsset2 = AssetWrappers.wrap(delegateAsset);
        } else if (4 == type) {
            // A holder wins over a fallback asset registered under the same path.
            AssetHolder fallbackHolder = (AssetHolder) holders.get(path);
            if (fallbackHolder != null) {
                return AssetWrappers.fromHolder(fallbackHolder);
            }

            ResolvedAsset2 fallbackAsset = (ResolvedAsset2) fallbackAssets.get(path);
            if (fallbackAsset == null) {
                return null;
            }

            resolvedAsset2 = AssetWrappers.wrap(fallbackAsset);
        } else {
            return null;
        }

        return (ResolvedAsset2) resolvedAsset2;
    }

}
