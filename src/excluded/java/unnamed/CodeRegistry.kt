/*
 * Holds a fixed, ordered list of short uppercase code strings in the companion of an abstract
 * class that implements MagicSource.
 */
package unnamed

internal abstract class CodeRegistry : MagicSource {
    companion object {
        /**
         * Built once with the companion; listOf gives a read-only list that keeps the written
         * order.
         */
        val codes = listOf(
            "NN", "GP", "CK", "FWD", "VEG", "WOR", "WCD", "HH",
            "CN", "TY", "NE", "DK", "NTDC", "WG", "COL", "CLIM", "AMP", "NC", "AUD", "TH",
            "WKDR", "WCGG", "OT", "BK", "WCE", "SC", "TE", "NTWO", "CA", "UR", "EM", "TL",
            "MA", "DWW", "FB", "CNDA", "DT", "UP", "WTE", "FM", "BN", "PTG",
            "JM", "MY", "SE", "DOC", "RR", "JBO", "TMAG",
            "DF", "GA", "LN", "CU", "RD", "BLV",
            "NTHW"
        )
    }
}
