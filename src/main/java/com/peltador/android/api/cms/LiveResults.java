/*
 * Wraps a list of live entries and never returns null from its getter.
 */
package com.peltador.android.api.cms;

import java.util.ArrayList;
import java.util.List;

public class LiveResults {

    List<LiveResult> liveResultsList = new ArrayList<>();

    public List<LiveResult> getLiveResultsList() {
        // The fallback list is new on each call and is not stored back.
        return liveResultsList == null ? new ArrayList<LiveResult>() : liveResultsList;
    }
}
