package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The data of the app's GraphQL fragments that make up pages (assets, interests, episodes, panels);
 * AssetConverter turns each kind into its Asset.
 */
interface Fragment2 : Fragment.Data
