package com.peltador.android.sectionfront.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.sectionfront.adapter.model.ArticleItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.viewholder.BaseViewHolder;

/**
 * A section front row that shows one asset: its image, overlay and title views (each may be absent
 * from a layout), the width of the list it sits in and the item's index in the section.
 */
public abstract class SectionFrontBaseViewHolder extends BaseViewHolder {
    protected ImageView overlayView;
    protected final AspectRatioImageView imageView;
    protected final TextView titleView;
    protected final View commentsView;
    protected final int containerWidth;
    protected int itemIndex;

    public SectionFrontBaseViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.sf_photo_video);
        titleView = itemView.findViewById(R.id.title);
        commentsView = itemView.findViewById(R.id.row_sf_comment_number_text);
        containerWidth = DeviceUtils.getScreenWidth(itemView.getContext());
    }

    /** Items of the section's assets take their index in the section; other items their row. */
    @Override
    public final void bind(SectionItem sectionItem) {
        itemIndex = sectionItem instanceof ArticleItem ? ((ArticleItem) sectionItem).orderedSectionIndex : getBindingAdapterPosition();
        bindItem(sectionItem);
    }

    protected void bindItem(SectionItem sectionItem) {
        if (titleView != null) {
            titleView.setText("");
        }
    }

    /** The row's comments mark shows while the asset takes comments. */
    protected void bindComments(Asset asset) {
        if (commentsView != null) {
            commentsView.setVisibility(asset.isCommentsEnabled() ? View.VISIBLE : View.GONE);
        }
    }
}
