package com.peltador.android.gcpoutage;

import com.peltador.android.R;

/**
 * Non-final aliases of the R.string ids this package reads. Each value is copied from R when this
 * class initializes.
 */
public abstract class StringResources {
    public static int gcp_outage_url = R.string.gcp_outage_url;
}
