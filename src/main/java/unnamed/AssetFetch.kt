package unnamed

import javax.inject.Inject

/**
 * A singleton the app component hands lazily to the Application (NYTApplicationInjector.injectAssetFetch sets
 * NYTApplication.assetFetch), built off the main thread by NYTApplication.runDeferredWork. No caller
 * reads a member of it.
 */
class AssetFetch @Inject constructor()
