/*
 * Accessibility delegate for a RecyclerView of preferences that passes each row's node info to the
 * matching Preference. The item delegate first runs the default behaviour. It then looks up the
 * row's adapter position, and when the adapter is a PreferenceGroupAdapter with an item there, it
 * hands the info to that Preference.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class PreferenceRecyclerAccessibilityDelegate extends androidx.recyclerview.widget.l {
    public final AccessibilityDelegate defaultDelegate;
    public final AccessibilityDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public PreferenceRecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        // Captured from super.n() so that item calls can forward to it.
        this.defaultDelegate = super.n();
        this.itemDelegate = new AccessibilityDelegate() {
            @Override
            public void onInitializeNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
                defaultDelegate.onInitializeNodeInfo(host, info);

                int position = recyclerView.getChildAdapterPosition(host);
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter instanceof PreferenceGroupAdapter) {
                    Preference preference = ((PreferenceGroupAdapter) adapter).getItem(position);
                    if (preference != null) {
                        preference.Z(info);
                    }
                }
            }

            @Override
            public boolean onPerformAction(View host, int action, Bundle args) {
                return defaultDelegate.onPerformAction(host, action, args);
            }
        };
        // The anonymous class uses the constructor parameter, not this field, so assigning the
        // field last is fine.
        this.recyclerView = recyclerView;
    }

    @Override
    public AccessibilityDelegate n() {
        return itemDelegate;
    }
}
