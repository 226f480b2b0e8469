/*
 * Maps SimpleLoginResponse constants to small case labels that a switch can use.
 */
package com.peltador.android.dailyfive.channelsui;

import com.peltador.android.entitlements.SimpleLoginResponse;

/**
 * Maps each login response to its case index for switch statements.
 */
public final class ChannelsSimpleLoginSwitchMap {
  /**
   * Indexed by ordinal and sized to the number of constants, so it stays in bounds if constants
   * are added.
   */
  public static final int[] $SwitchMap$com$nytimes$android$entitlements$SimpleLoginResponse = new int[SimpleLoginResponse.values().length];

  static {
    // NO_CONNECTION maps to 1, SUCCESS to 2 and FAIL to 3. Any other constant keeps the array
    // default 0, which matches none of these labels.
    $SwitchMap$com$nytimes$android$entitlements$SimpleLoginResponse[SimpleLoginResponse.NO_CONNECTION.ordinal()] = 1;
    $SwitchMap$com$nytimes$android$entitlements$SimpleLoginResponse[SimpleLoginResponse.SUCCESS.ordinal()] = 2;
    $SwitchMap$com$nytimes$android$entitlements$SimpleLoginResponse[SimpleLoginResponse.FAIL.ordinal()] = 3;
  }
}
