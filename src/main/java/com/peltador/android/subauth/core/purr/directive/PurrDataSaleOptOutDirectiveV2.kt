package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the data-sale opt-out (second version of the directive).
 */
data class PurrDataSaleOptOutDirectiveV2(val value: DataSaleOptOutDirectiveValueV2) : PurrPrivacyDirective()
