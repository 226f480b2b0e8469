/*
 * Holds two lookup tables that turn enum constants into small case numbers: one for
 * SmartLockTask.Result and one for CampaignCodeSource. A switch can then branch on
 * table[value.ordinal()] rather than on the ordinal itself. Both tables are filled once in the
 * static initializer when the class loads.
 */
package com.peltador.android.entitlements;

import com.peltador.android.subauth.smartlock.SmartLockTask;
import com.peltador.android.paywall.CampaignCodeSource;

public final class SmartLockSwitchMaps {
  /**
   * The array is sized to the current number of Result constants, so every ordinal is a valid
   * index. A constant not assigned below keeps the default 0, which matches no numbered case.
   */
  public static final int[] $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result = new int[SmartLockTask.Result.values().length];
  public static final int[] $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource;

  static {
    // Case numbers follow listing order from 1 to 11. LOGIN_PASS, for example, stores 2 at its own
    // ordinal, so a lookup for it yields 2 wherever it sits in the enum's declaration order.
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.TASK_START.ordinal()] = 1;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.LOGIN_PASS.ordinal()] = 2;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.LOGIN_FAIL.ordinal()] = 3;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.LOGIN_SSO_PASS.ordinal()] = 4;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.LOGIN_SSO_FAIL.ordinal()] = 5;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.LOGIN_COMPLETE.ordinal()] = 6;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.SMART_LOCK_PASS.ordinal()] = 7;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.SMART_LOCK_FAIL.ordinal()] = 8;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.SSO_AUTH_PASS.ordinal()] = 9;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.SSO_AUTH_FAIL.ordinal()] = 10;
    $SwitchMap$com$nytimes$android$subauth$smartlock$SmartLockTask$Result[SmartLockTask.Result.TASK_FAIL.ordinal()] = 11;
    // Sized from CampaignCodeSource's constant count. SUBSCRIBE maps to 1 and AF_SUB to 8, while
    // any source not listed keeps 0.
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource = new int[CampaignCodeSource.values().length];
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.SUBSCRIBE.ordinal()] = 1;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.GATEWAY.ordinal()] = 2;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.SUBSCRIBE_AD.ordinal()] = 3;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.TOAST.ordinal()] = 4;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.METER_CARD.ordinal()] = 5;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.SPLASH.ordinal()] = 6;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.TOP_STORIES_SUB.ordinal()] = 7;
    $SwitchMap$com$nytimes$android$subauth$util$CampaignCodeSource[CampaignCodeSource.AF_SUB.ordinal()] = 8;
  }
}
