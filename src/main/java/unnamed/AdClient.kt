package unnamed

import android.content.Context
import com.peltador.android.ad.AdConfig
import com.peltador.android.ad.AdSettings

/**
 * The app's client of the ad server (case 520): the ad repository the ad managers read, and the
 * targeting source of the hybrid pages' ads. Its requests, made under [adSettings] and [adConfig],
 * are answered by the ad server (NoFillAdServer).
 */
class AdClient(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val adSettings: AdSettings,
    @Suppress("unused") private val adConfig: AdConfig,
) : AdRepository by NoFillAdServer, AlsTargetingSource by NoFillAdServer
