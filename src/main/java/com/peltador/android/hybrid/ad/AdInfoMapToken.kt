/*
 * Captures the generic type Map<String, HybridAdInfo> so Gson can deserialize ad info JSON into
 * it.
 */
package com.peltador.android.hybrid.ad

import com.google.gson.reflect.TypeToken
import com.peltador.android.hybrid.ad.models.HybridAdInfo

class AdInfoMapToken : TypeToken<Map<String, HybridAdInfo>>()
