package com.peltador.abtests

enum class RegiWallVariants(private val variantName: String) : Variant {
    CONTROL("0_control_paywall"),
    REGIWALL("1_regiwall");

    override fun variantName() = variantName

    companion object {
        /**
         * Every constant is passed through values(), so adding one here also adds it as a variant
         * of the test.
         */
        val holder: AbTest<RegiWallVariants> = AbTest("APP_RegiWall", RegiWallVariants.values())
    }
}
