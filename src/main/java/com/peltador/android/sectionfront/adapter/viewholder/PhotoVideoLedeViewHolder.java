package com.peltador.android.sectionfront.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.sectionfront.adapter.model.ArticleItem;
import com.peltador.android.sectionfront.adapter.model.SectionItem;
import com.peltador.android.utils.ImageCropConfig;

import unnamed.ImageLoader;

/**
 * The lede of a photo and video section: its asset's image in the lede crop across the whole
 * width of the list, with the asset's title under it.
 */
public class PhotoVideoLedeViewHolder extends SectionFrontBaseViewHolder {
    private final ImageLoader imageLoader;

    public PhotoVideoLedeViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        overlayView = (ImageView) itemView.findViewById(R.id.overlay);
    }

    @Override
    protected void bindItem(SectionItem sectionItem) {
        super.bindItem(sectionItem);
        Asset asset = ((ArticleItem) sectionItem).asset;
        ImageAsset mediaImageAsset = asset.getMediaImage();
        ImageDimension imageDimension = mediaImageAsset == null || mediaImageAsset.getImage() == null ? null
                : ImageCropConfig.SF_LEDE_PHOTO_VIDEO.getImageDimension(imageView.getContext(), mediaImageAsset.getImage());
        if (imageDimension != null && imageDimension.getUrl() != null) {
            imageView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
            imageLoader.get().load(imageDimension.getUrl()).resize(containerWidth, 0).into(imageView);
        }
        bindComments(asset);
        titleView.setText(asset.getTitle());
    }
}
