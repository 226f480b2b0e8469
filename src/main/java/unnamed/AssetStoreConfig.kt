package unnamed

import com.peltador.android.assetretriever.AssetDao
import com.squareup.moshi.Moshi

/** What the asset store is made from: the asset database's asset table and the Moshi that writes and reads the assets. */
class AssetStoreConfig(val assetDao: AssetDao, val moshi: Moshi)
