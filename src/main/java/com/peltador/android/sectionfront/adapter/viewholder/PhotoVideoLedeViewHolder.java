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
 * width of the list, with the asset's title under it. On a grid of three columns the image is
 * center-cropped to half the width in height; otherwise it keeps the crop's ratio.
 */
public class PhotoVideoLedeViewHolder extends SectionFrontBaseViewHolder {
    private final ImageLoader imageLoader;
    private final boolean centerCrop;

    public PhotoVideoLedeViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        overlayView = (ImageView) itemView.findViewById(R.id.overlay);
        centerCrop = itemView.getResources().getInteger(R.integer.section_photo_video_grid_columns) == 3;
    }

    @Override
    protected void bindItem(SectionItem sectionItem) {
        super.bindItem(sectionItem);
        Asset asset = ((ArticleItem) sectionItem).asset;
        ImageAsset mediaImageAsset = asset.getMediaImage();
        ImageDimension imageDimension = mediaImageAsset == null || mediaImageAsset.getImage() == null ? null
                : ImageCropConfig.SF_LEDE_PHOTO_VIDEO.getImageDimension(imageView.getContext(), mediaImageAsset.getImage());
        if (imageDimension != null && imageDimension.getUrl() != null) {
            if (centerCrop) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.get().load(imageDimension.getUrl()).resize(containerWidth, containerWidth / 2).centerCrop().into(imageView);
            } else {
                imageView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                imageLoader.get().load(imageDimension.getUrl()).resize(containerWidth, 0).into(imageView);
            }
        } else {
            imageLoader.load(imageView);
            imageView.setImageDrawable(null);
        }
        bindComments(asset);
        titleView.setText(asset.getTitle());
    }
}
