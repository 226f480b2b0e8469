/*
 * Declares the single injection method that HiltBaseFragment calls on its generated component for
 * CreateAccountFragment2.
 */
package com.peltador.android.lire;

public interface FragmentInjector {
    void inject(CreateAccountFragment2 fragment);

}
