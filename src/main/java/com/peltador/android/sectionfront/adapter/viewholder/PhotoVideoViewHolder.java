/*
 * Binds one cell of a photo/video grid, placing it by its index, padding it to match, and loading
 * its media image sized to one column's width. The constructor reads the paddings and column count
 * from resources once. On each bind, the base binding runs first, then position and padding, then
 * the image, or clearing of the previous one, and finally the comments and title.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.content.res.Resources;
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

public class PhotoVideoViewHolder extends SectionFrontBaseViewHolder {
    private int halfPadding;
    private int padding;
    private int bottomPadding;
    /**
     * The column count comes from resources and decides both the grid position and the per-column
     * image width.
     */
    private int gridColumns;
    private final ImageLoader imageLoader;

    public PhotoVideoViewHolder(final View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        overlayView = (ImageView) itemView.findViewById(R.id.overlay);

        Resources resources = itemView.getResources();
        this.halfPadding = resources.getDimensionPixelSize(R.dimen.sf_photo_video_half_padding);
        this.padding = resources.getDimensionPixelSize(R.dimen.sf_photo_video_padding);
        this.bottomPadding = resources.getDimensionPixelSize(R.dimen.sf_photo_video_bottom_padding);
        this.gridColumns = resources.getInteger(R.integer.section_photo_video_grid_columns);
    }

    @Override
    protected void bindItem(SectionItem sectionItem) {
        super.bindItem(sectionItem);
        Asset asset = ((ArticleItem) sectionItem).asset;
        final ImageAsset mediaImageAsset = asset.getMediaImage();

        // itemIndex and the column count give LEFT, MIDDLE, RIGHT or SINGLE, which picks the
        // paddings below.
        Position position = getPosition(itemIndex, gridColumns);
        applyPadding(position);

        ImageDimension imageDimension = null;

        if (mediaImageAsset != null) {
            imageDimension = ImageCropConfig.SF_PHOTO_VIDEO.getImageDimension(imageView.getContext(), mediaImageAsset.getImage());
        }

        // An image is loaded only when a crop dimension exists and has a URL; otherwise the cell
        // is cleared.
        if (imageDimension != null && imageDimension.getUrl() != null) {
            // Two columns use outer padding plus half padding on each side; any other count uses
            // four outer paddings. For example, padding 16 and halfPadding 8 with two columns give
            // 48.
            final int horizontalPadding = gridColumns == 2
                    ? 2 * halfPadding  + 2 * padding
                    : 2 * padding  + 2 * padding;

            final int availableWidth = containerWidth - horizontalPadding;
            // Integer division; for example, a 1000-pixel container minus 48 leaves 952, so each
            // of two columns targets 476 pixels.
            final int targetWidth = availableWidth / gridColumns;

            // The aspect ratio is set before the load so the view has its size while the image is
            // still loading.
            imageView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
            imageLoader.get().load(imageDimension.getUrl()).resize(targetWidth, 0).into(imageView);
        } else {
            // The previous asset's image, or its load still pending, is cleared.
            imageLoader.load(imageView);
            imageView.setImageDrawable(null);
        }

        bindComments(asset);

        titleView.setText(asset.getTitle());
    }

    /**
     * A null position leaves the current padding as it is; every cell gets the same bottom
     * padding.
     */
    private void applyPadding(Position position) {
        if (position != null) {
            switch (position) {
                case LEFT:
                    itemView.setPadding(padding, 0, halfPadding, bottomPadding);
                    break;
                case RIGHT:
                    itemView.setPadding(halfPadding, 0, padding, bottomPadding);
                    break;
                case MIDDLE:
                    itemView.setPadding(halfPadding, 0, halfPadding, bottomPadding);
                    break;
                case SINGLE:
                    itemView.setPadding(padding, 0, padding, bottomPadding);
                    break;
            }
        }
    }

    /**
     *
     * @param index The index in the section of the asset
     * @param numColumns Total number of columns in the grid
     * @return The position in the grid of the asset
     */
    public Position getPosition(int index, int numColumns) {
        Position result;
        // A single column is always SINGLE, whatever the index.
        if (numColumns == 1) {
            result = Position.SINGLE;
        } else {
            // The checks treat indices as counted from 1. With two columns, index 1 gives LEFT and
            // 2 gives RIGHT; with three, 1, 2 and 3 give LEFT, MIDDLE and RIGHT, and index 0 gives
            // RIGHT.
            int modCat = index % numColumns;
            if (modCat == 1) {
                result = Position.LEFT;
            } else if (modCat == 0) {
                result = Position.RIGHT;
            } else {
                result = Position.MIDDLE;
            }
        }
        return result;
    }

    /**
     * Grid placement of a cell, which applyPadding maps to left and right padding.
     */
    public enum Position {
        LEFT("LEFT"),
        MIDDLE("MIDDLE"),
        RIGHT("RIGHT"),
        SINGLE("SINGLE");

        /**
         * toString returns this value, which equals the constant's name.
         */
        private final String value;

        private Position(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
