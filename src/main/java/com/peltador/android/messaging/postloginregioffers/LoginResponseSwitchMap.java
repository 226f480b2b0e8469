/*
 * Turns ECommManager.LoginResponse values into fixed small ints through a table indexed by
 * ordinal. Switch code keyed on these ints keeps working even if the enum's order changes.
 */
package com.peltador.android.messaging.postloginregioffers;

import com.peltador.android.subauth.ECommManager;

public final class LoginResponseSwitchMap {
    /**
     * Has one slot for every constant. The five listed constants map to 1 through 5, so CANCEL
     * gives 4, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$nytimes$android$subauth$ECommManager$LoginResponse = new int[ECommManager.LoginResponse.values().length];

    static {
        $SwitchMap$com$nytimes$android$subauth$ECommManager$LoginResponse[ECommManager.LoginResponse.LOGIN_SUCCESS.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$subauth$ECommManager$LoginResponse[ECommManager.LoginResponse.SSO_LOGIN_SUCCESS.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$subauth$ECommManager$LoginResponse[ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$subauth$ECommManager$LoginResponse[ECommManager.LoginResponse.CANCEL.ordinal()] = 4;
        $SwitchMap$com$nytimes$android$subauth$ECommManager$LoginResponse[ECommManager.LoginResponse.CLOSE.ordinal()] = 5;
    }
}
