package com.peltador.android.ecomm.ui.util;

import com.peltador.android.external.playbillingtesterlib.GoogleServiceProvider;

/**
 * The Google Play store front as the purchase screen uses it: the billing service it binds to.
 */
public interface GoogleStoreFront {

    GoogleServiceProvider getGoogleServiceProvider();
}
