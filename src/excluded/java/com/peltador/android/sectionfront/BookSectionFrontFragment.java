/*
 * Swaps in a best-sellers adapter for book section fronts when the BooksBestSellersEnabled
 * resource flag is on. bindRecyclerView first injects this fragment from the hosting activity's
 * component, then lets the base class bind the list. It then wraps the adapter the base class
 * installed in a BestSellersAdapter that also receives the injected client.
 */
package com.peltador.android.sectionfront;

import android.os.Bundle;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.bestsellers.BookClient;
import com.peltador.android.sectionfront.adapter.BestSellersAdapter;
import com.peltador.android.sectionfront.adapter.BooksAdapter;
import com.peltador.android.sectionfront.adapter.SectionFrontAdapter;
import com.peltador.android.sectionfront.adapter.model.SectionFrontData;
import com.peltador.android.widget.SectionFrontRecyclerView;

import javax.inject.Inject;

public class BookSectionFrontFragment extends SectionFrontFragment {

    @Inject BookClient client;

    public static SectionFrontFragment newInstance(String sectionName) {
        return withSection(new BookSectionFrontFragment(), sectionName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void bindRecyclerView(SectionFrontRecyclerView recyclerView, SectionFrontData sectionFrontData) {
        ((ActivityComponentHost) getActivity())
                .getActivityComponent()
                .inject(this);
        super.bindRecyclerView(recyclerView, sectionFrontData);
        // Read only after the base class has bound the list, so this is the adapter it just
        // installed.
        SectionFrontAdapter originalAdapter = (SectionFrontAdapter) recyclerView.getAdapter();
        //be sure to inject 'client' before calling this method
        boolean isBooksFeatureEnabled = getResources().getBoolean(R.bool.BooksBestSellersEnabled);
        // Any adapter other than a BooksAdapter, or a disabled flag, leaves the base binding
        // untouched.
        if(isBooksFeatureEnabled && originalAdapter instanceof BooksAdapter) {
            recyclerView.setAdapter(new BestSellersAdapter(originalAdapter, client));
        }
    }

}
