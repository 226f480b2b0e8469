/*
 * Closed set of consent kinds: four singletons with fixed short names, plus TCF, which carries its
 * own name and a TCF string.
 */
package unnamed

sealed class ConsentType(open val name: String) {

    object FullConsent : ConsentType("full")

    object LtdConsent : ConsentType("ltd")

    object NpaConsent : ConsentType("npa")

    object RdpConsent : ConsentType("rdp")

    data class TCF(override val name: String, val tcfString: String) : ConsentType(name)
}
