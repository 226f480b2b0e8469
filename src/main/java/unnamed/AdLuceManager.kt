package unnamed

import com.peltador.android.entitlements.purr.client.DirectiveKeys

/**
 * Whether the reader's privacy directives put ads in the ADLUCE configuration (the ADLUCE and
 * ADLUCE_SOCRATES values), where the app's own ad requests stay off. The directive is read once and
 * kept until the app goes to the background, when it is read again on the next request.
 */
class AdLuceManager(private val directives: AdvertisingDirectives) {
    private var ready: Boolean? = null

    fun isReady(): Boolean = ready ?: readDirective().also { ready = it }

    fun onBackgrounded() {
        ready = null
    }

    private fun readDirective(): Boolean =
        directives.buildDirectiveMap()[DirectiveKeys.AdvertisingConfigurationDirectiveV3.key]?.startsWith("adluce") == true
}
