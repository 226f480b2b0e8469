/*
 * Runs bundled hybrid scripts through HybridScriptInflater, each with a single string argument:
 * one script updates ad targeting and the other the pageview id. Each method returns whatever the
 * inflater returns for the given continuation.
 */
package unnamed;

import android.content.res.Resources;

import com.peltador.android.hybrid.HybridScriptInflater;

public final class HybridAdTargetingUpdater {

    public final Resources resources;
    public final HybridScriptInflater inflater;

    public HybridAdTargetingUpdater(Resources resources, HybridScriptInflater inflater) {
        // getClass throws NullPointerException on a null argument before anything is stored.
        resources.getClass();
        inflater.getClass();
        this.resources = resources;
        this.inflater = inflater;
    }

    public final Object updateAdTargeting(String adTargeting, CoroutineContinuation continuation) {
        return this.inflater.inflate(resources, HybridResourceIds.hybrid_update_ad_targeting, new String[]{adTargeting}, continuation);
    }

    public final Object updatePageviewId(String pageviewId, CoroutineContinuation continuation) {
        return this.inflater.inflate(resources, HybridResourceIds.hybrid_update_pageview_id, new String[]{pageviewId}, continuation);
    }
}
