/*
 * Binds a lede row in the photo/video section front: it loads the asset's media image at screen
 * width, then binds its caption and media details. A three-column grid switches to a fixed 2:1
 * center-cropped image, while other layouts size the view to the crop's own ratio.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.section_front.adapter.model.AssetItem;
import com.peltador.android.section_front.adapter.model.SectionFrontItem;
import com.peltador.android.sectionfront.MediaViewHelper;
import com.peltador.android.utils.FormatterHelper;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ResizeTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class LedePhotoVideoViewHolder extends ParentPhotoVideoViewHolder {

    @Inject
    FormatterHelper formatterHelper;
    /**
     * Chosen once in the constructor from the grid column count and used by every later bind.
     */
    private boolean centerCrop = false;
    private Callback imageCallback = new Callback() {
        @Override
        public void onSuccess() { }

        @Override
        public void onError() {
            int siteBackgroundColor =
                    photoVideoView.getContext().getResources().getColor(R.color.gray80);
            photoVideoView.setBackgroundColor(siteBackgroundColor);
        }
    };
    private MediaViewHelper mediaHelper;

    public LedePhotoVideoViewHolder(View itemView) {
        super(itemView);

        overlayImage = (ImageView) itemView.findViewById(R.id.overlay);
        injectDependencies(itemView.getContext());

        // The helper is created after injection because it takes formatterHelper, which is null
        // until injectDependencies runs.
        if (itemView.getContext().getResources().getInteger(R.integer.section_photo_video_grid_columns) == 3) {
            centerCrop = true;
        }
        mediaHelper = new MediaViewHelper(itemView, formatterHelper);
    }

    @Override
    protected void bindItem(SectionFrontItem item) {
        AssetItem articleItem = (AssetItem) item;
        Asset asset = articleItem.asset;

        // Nothing is bound when the asset has no media image. The caption and media still bind
        // when an image exists but no crop URL does.
        ImageAsset image = asset.getMediaImage();
        if (image != null && image.getImage() != null) {
            Image promoImage = image.getImage();
            ImageDimension imageDimension = getCropDimension(promoImage);
            if (imageDimension != null && imageDimension.getUrl() != null) {
                // In center-crop mode the height is half the screen width, for example 1080 → 540.
                // Otherwise it follows the crop ratio, so a 1500×1000 crop gives 720, and the
                // view's aspect ratio is set to match.
                int width = screenWidth;
                int height = (int) (width * 0.5);
                if (!centerCrop) {
                    height = (int) (((double) imageDimension.getHeight() / imageDimension.getWidth()) * screenWidth);
                    photoVideoView.setAspectRatio(width, height);
                }

                RequestCreator creator = Picasso.with(photoVideoView.getContext()).load(imageDimension.getUrl())
                        .transform(new ResizeTransformation(width, height, imageDimension.getUrl()))
                        .resize(width, height);

                if (centerCrop) {
                    photoVideoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    creator.nI();
                } else {
                    creator.nJ();
                }
                creator.into(photoVideoView, imageCallback);
            }
            bindCaption(asset);
            mediaHelper.bindMedia(asset);
        }
    }

    private ImageDimension getCropDimension(Image image) {
        return ImageCropConfig.SF_LEDE_PHOTO_VIDEO.getDimension(photoVideoView.getContext(), image);
    }

    private void injectDependencies(final Context context) {
        ((NYTApplication)context.getApplicationContext()).getApplicationComponent().injectLedePhotoVideo(this);
    }
}
