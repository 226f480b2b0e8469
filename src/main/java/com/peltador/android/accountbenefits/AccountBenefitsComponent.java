/*
 * Injection component interface that fills the dependencies of an AccountBenefitsActivity.
 */
package com.peltador.android.accountbenefits;

public interface AccountBenefitsComponent {
    void inject(AccountBenefitsActivity accountBenefitsActivity);
}
