/*
 * Binds an Asset into one cell of a photo-and-video grid. It sets the cell's horizontal padding
 * from its column, loads the asset's cropped image at a width that fits the cell, then fills the
 * overlay and title. The column comes from getPosition, using the inherited position and the
 * gridColumns count read from resources. applyPadding turns that column into itemView padding. The
 * same cached padding values also set the width passed to ImageLoader, so the requested image size
 * matches the cell's share of containerWidth.
 */
package com.peltador.android.viewholder.photovideo;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.Section;
import com.peltador.android.extensions.ImageViewExtensionsKt;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ImageLoader;
import com.squareup.picasso.Callback;

public class PhotoVideoViewHolder extends CardViewHolder {
    /**
     * Resolves the overlay view and every dimension once per holder, so binding only does
     * arithmetic on cached pixel sizes.
     */
    public PhotoVideoViewHolder(View itemView) {
        super(itemView);
        overlayView = (ImageView) itemView.findViewById(R.id.overlay);

        Resources res = itemView.getResources();
        halfPadding = res.getDimensionPixelSize(R.dimen.sf_photo_video_half_padding);
        padding = res.getDimensionPixelSize(R.dimen.sf_photo_video_padding);
        bottomPadding = res.getDimensionPixelSize(R.dimen.sf_photo_video_bottom_padding);
        gridColumns = res.getInteger(R.integer.section_photo_video_grid_columns);
    }

    @Override
    protected void bind(Object viewModel, Section section) {
        Asset asset = (Asset) viewModel;
        bindAsset(asset, section);
    }

    protected void bindAsset(final Asset asset, Section section) {
        // getImage is called on this below without a null check, so the asset must carry a media
        // image.
        final ImageAsset media = asset.getMediaImage();

        // Padding is applied on every bind, so a view bound again for another column does not keep
        // its earlier padding.
        Position itemPosition = getPosition(position, gridColumns);
        applyPadding(itemPosition);

        ImageDimension imageDimension = ImageCropConfig.SF_PHOTO_VIDEO.getDimension(imageView.getContext(), media.getImage());
        // With no crop or no URL for this image, no load is started and imageView is cleared.
        if (imageDimension != null && imageDimension.getUrl() != null) {
            // Both outer edges take full padding. The inner gutter adds 2 * halfPadding with two
            // columns, and 2 * padding otherwise. For example, padding 16, halfPadding 8, two
            // columns and containerWidth 1080 give 32 + 16 = 48, and an image width of (1080 - 48)
            // / 2 = 516. Integer division drops any remainder.
            int horizontalPadding = 2 * padding + (gridColumns == 2 ? 2 * halfPadding : 2 * padding);
            int imageWidth = (containerWidth - horizontalPadding) / gridColumns;
            imageView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
            ImageLoader.loadImage(imageDimension, imageView, imageWidth, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // A failed load leaves a gray80 background in place of the image; onSuccess
                    // does nothing.
                    int color = imageView.getContext().getResources().getColor(R.color.gray80);
                    imageView.setBackgroundColor(color);
                }
            });
        } else {
            ImageViewExtensionsKt.clearImageAndCancelRequests(imageView);
        }

        bindOverlay(asset);

        titleView.setText(asset.getTitle());
    }

    /**
     * A null position leaves the current padding untouched. Every case uses zero top padding and
     * the same bottomPadding. Only the outer side of an edge column gets the full padding; inner
     * sides get halfPadding.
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
     * Each constant's toString returns the same text as its name.
     */
    public enum Position {
        LEFT("LEFT"),
        MIDDLE("MIDDLE"),
        RIGHT("RIGHT"),
        SINGLE("SINGLE");

        private final String value;

        Position(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    // Maps an item position to its column in the grid.
    public Position getPosition(int position, int spanCount) {
        Position pos;
        if (spanCount == 1) {
            pos = Position.SINGLE;
        } else {
            // Remainder 1 is treated as the left column and 0 as the right one. With spanCount 3,
            // positions 1, 2, 3 and 4 give LEFT, MIDDLE, RIGHT and LEFT, and position 0 gives
            // RIGHT. With spanCount 2, MIDDLE never occurs. A spanCount of 0 makes this modulo
            // throw ArithmeticException.
            int col = position % spanCount;
            if (col == 1) {
                pos = Position.LEFT;
            } else if (col == 0) {
                pos = Position.RIGHT;
            } else {
                pos = Position.MIDDLE;
            }
        }
        return pos;
    }

    /**
     * Pixel sizes read in the constructor, shared by applyPadding and the image width calculation.
     */
    private int padding;
    private int halfPadding;
    private int bottomPadding;
    private int gridColumns;
}
