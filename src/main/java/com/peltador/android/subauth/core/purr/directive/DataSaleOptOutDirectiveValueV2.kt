package com.peltador.android.subauth.core.purr.directive

/**
 * Whether to show the data-sale opt-out, and whether the user has already opted out.
 */
public enum class DataSaleOptOutDirectiveValueV2 { HIDE, SHOW, SHOW_OPTED_OUT }
