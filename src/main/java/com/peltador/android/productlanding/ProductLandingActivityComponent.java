/*
 * Lets the generated component fill the injected fields of a ProductLandingActivity.
 */
package com.peltador.android.productlanding;

public interface ProductLandingActivityComponent {
    void inject(final ProductLandingActivity target);
}
