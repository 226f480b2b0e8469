package com.peltador.abtests

enum class AccountBenefitsVariants(
    private val variantName: String
) : ExperimentVariant {
    /**
     * getVariantName returns these strings, not the enum constant names.
     */
    CONTROL("0_AND_Control"),
    PAGE("1_AND_ABpage");

    override fun getVariantName(): String = variantName

    companion object {
        /**
         * Built once and shared, with values() giving both variants in declaration order.
         */
        private val benefitsTest = Experiment("APP_Acct_benefit", values())

        fun getVariants(): Experiment<AccountBenefitsVariants> = benefitsTest
    }
}
