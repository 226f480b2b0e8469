package unnamed

import javax.inject.Inject

/**
 * A singleton the app component hands lazily to the Application (NYTApplicationInjector.injectAssetFetch sets
 * NYTApplication.assetFetch), built off the main thread by NYTApplication.runDeferredWork. No caller in the tree
 * reads a member of it, and none shows what more it holds.
 */
class AssetFetch @Inject constructor()
