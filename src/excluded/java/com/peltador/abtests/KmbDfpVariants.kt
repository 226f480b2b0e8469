package com.peltador.abtests

enum class KmbDfpVariants(private val variantLabel: String) : AbTestVariant {
    CONTROL("0_control"),
    TEST("1_test");

    /**
     * Returns the label passed to the constructor, not the enum constant name.
     */
    override fun getVariantName(): String {
        return variantLabel
    }

    companion object {
        /**
         * Registers all variants in declaration order under one experiment key.
         */
        val experiment = AbTest("MKT_dfp_KMB", values())
    }
}
