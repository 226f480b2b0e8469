/*
 * Binds one article asset into a cell of the photo and video grid. bind works out the cell's slot
 * in its row from its index and the column count. It then pads the cell so that outer edges get
 * full padding and shared edges get half, and loads a cropped image sized to one column's width.
 * Finally it passes the kicker and overlay to bindCaption and sets the title. Resource dimensions
 * and the column count are read once in the constructor.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.section_front.adapter.model.AdapterItem;
import com.peltador.android.section_front.adapter.model.ArticleItem;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ImageLoader;
import com.squareup.picasso.Callback;

public class PhotoVideoViewHolder extends ParentPhotoVideoViewHolder {

    /**
     * Where a cell sits in its row; getPosition chooses it and applyPadding maps it to left and
     * right padding.
     */
    public enum Position {
        LEFT("LEFT"),
        MIDDLE("MIDDLE"),
        RIGHT("RIGHT"),
        SINGLE("SINGLE");

        private final String value;

        Position(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private int halfPadding;
    private int padding;
    private int bottomPadding;
    /**
     * Number of grid columns, read from resources; a value of 1 makes every cell SINGLE.
     */
    private int columnCount;

    public PhotoVideoViewHolder(View itemView) {
        super(itemView);

        // Assigns the inherited overlay so that bindCaption can set its icon.
        this.overlayImage = (ImageView) itemView.findViewById(R.id.overlay);

        Resources res = itemView.getResources();
        this.halfPadding = res.getDimensionPixelSize(R.dimen.sf_photo_video_half_padding);
        this.padding = res.getDimensionPixelSize(R.dimen.sf_photo_video_padding);
        this.bottomPadding = res.getDimensionPixelSize(R.dimen.sf_photo_video_bottom_padding);
        this.columnCount = res.getInteger(R.integer.section_photo_video_grid_columns);
    }

    @Override
    protected void bind(final AdapterItem item) {
        ArticleItem articleItem = (ArticleItem) item;
        Asset asset = articleItem.asset;
        ImageAsset imageAsset = asset.getMediaImage();

        // Padding is recomputed on every bind because the holder's position can differ from one
        // bind to the next.
        applyPadding(getPosition(position, columnCount));

        ImageDimension imageUrl = ImageCropConfig.SF_PHOTO_VIDEO
                .getCropDimension(photoVideoView.getContext(), imageAsset.getImage());

        // If there is no crop or no URL, no image is requested, but the caption and title are
        // still bound.
        if (imageUrl != null && imageUrl.getUrl() != null) {
            // Two columns subtract two half paddings plus two full paddings, and any other count
            // subtracts four full paddings. For example, with a screen of 1080, halfPadding 8,
            // padding 16 and two columns, the total is 16 + 32 = 48 and the width is (1080 - 48) /
            // 2 = 516, with integer division truncating.
            int totalPadding = (columnCount == 2 ? halfPadding * 2 : padding * 2) + padding * 2;
            final int imageWidth = (screenWidth - totalPadding) / columnCount;

            photoVideoView.setAspectRatio(imageUrl.getWidth(), imageUrl.getHeight());

            ImageLoader.load(imageUrl, photoVideoView, imageWidth, new Callback() {
                @Override
                public void onSuccess() {}

                @Override
                public void onError() {
                    // When loading fails, a gray80 background fills the image area.
                    int color = photoVideoView.getContext().getResources().getColor(R.color.gray80);
                    photoVideoView.setBackgroundColor(color);
                }
            });
        }

        bindCaption(asset);

        titleView.setText(asset.getTitle());
    }

    private void applyPadding(Position position) {
        if (position == null) {
            return;
        }

        switch (position) {
            case LEFT: {
                itemView.setPadding(padding, 0, halfPadding, bottomPadding);
                break;
            }
            case RIGHT: {
                itemView.setPadding(halfPadding, 0, padding, bottomPadding);
                break;
            }
            case MIDDLE: {
                itemView.setPadding(halfPadding, 0, halfPadding, bottomPadding);
                break;
            }
            case SINGLE: {
                itemView.setPadding(padding, 0, padding, bottomPadding);
                break;
            }
        }
    }

    /**
     * Maps an index to a row slot by its remainder: 1 gives LEFT, 0 gives RIGHT and anything else
     * gives MIDDLE. With 3 columns, indices 1, 2 and 3 give LEFT, MIDDLE and RIGHT, and 4 starts
     * over at LEFT; with 2 columns, 1 is LEFT and 2 is RIGHT. So index 1 counts as the first cell
     * of a row.
     */
    public Position getPosition(int position, int columnCount) {

        if (columnCount == 1) {
            return Position.SINGLE;
        }

        position = position % columnCount;

        // x%3 == 1 would mean the position resets every 3rd time and so forth.
        if (position == 1) {
            return Position.LEFT;
        } else if (position == 0) {
            return Position.RIGHT;
        } else {
            return Position.MIDDLE;
        }
    }
}
