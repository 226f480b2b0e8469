/*
 * Declares the injection method that HiltAppCompatActivity calls on its generated component for
 * LoginActivity.
 */
package com.peltador.android.lire;

public interface LoginActivityInjector {


    void inject(LoginActivity activity);


}
