/*
 * Handles a tap on a share option: the option id comes from the tapped view's tag and the asset
 * from the fragment's "shareAsset" argument. Both go to the fragment's sharing manager, and then
 * the dialog is dismissed.
 */
package com.peltador.android.share;

import android.view.View;
import android.widget.AdapterView;

import com.peltador.android.api.cms.Asset;

class ShareDialogFragmentItemListener implements AdapterView.OnItemClickListener
{
    final ShareDialogFragment fragment;
    
    ShareDialogFragmentItemListener(final ShareDialogFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long rowId) {
        final int id = ((ShareOption)view.getTag()).getId();
        final Asset asset = (Asset)this.fragment.getArguments().getSerializable("shareAsset");
        this.fragment.sharingManager.share(this.fragment.getActivity(), id, asset);
        this.fragment.dismiss();
    }
}
