/*
 * Represents a video whose source is a file path (normal style) or a URL (URL style), with a
 * thumbnail held as an in-memory Bitmap or as an image file path. The style gates the setters:
 * thumbnails can be set only in normal or URL style, a path only in normal style and a URL only in
 * URL style, so setStyle must come before the matching setter. Setting one thumbnail form clears
 * the other, and setting the path clears the URL and vice versa. Path thumbnails are decoded on
 * demand through loadBitmap, and the quality option chooses full-size or bounded decoding and the
 * scaling factor. isValidVideoData combines the source and thumbnail checks that SObjectGroup uses
 * to validate video children.
 */
package com.samsung.samm.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.samsung.samm.lib.util.VideoFileUtil;
import com.samsung.samm.lib.util.BitmapUtil;

public class SObjectVideo extends SObject {
    /**
     * SAMM Object Video Style Normal
     */
    public static final byte SAMM_VIDEOSTYLE_NORMAL = 0;

    /**
     * SAMM Object Video Style URL
     */
    public static final byte SAMM_VIDEOSTYLE_URL = 1;

    /**
     * SAMM Object Video Style Custom
     */
    public static final byte SAMM_VIDEOSTYLE_CUSTOM = 100;
    /**
     * Bitmap for thumbnail
     */
    private Bitmap thumbnailBitmap = null;

    /**
     * Absolute path for thumbnail
     */
    private String thumbnailPath = null;

    /**
     * Absolute path for video
     */
    private String videoPath = null;

    /**
     * URL for video
     */
    private String videoURL = null;

    /**
     * Contents Quality Option
     */
    private int qualityOption;

    /**
     * Constructor
     */
    public SObjectVideo() {
        // Starts in normal style with no source or thumbnail; quality 1 makes path thumbnails
        // decode with an 800 bound and makes sized lookups use half the requested size.
        mStyle = SObjectVideo.SAMM_VIDEOSTYLE_NORMAL;
        videoPath = null;
        videoURL = null;
        qualityOption = 1;
    }

    /**
     * Constructor
     */
    public SObjectVideo(int contentsQualityOption) {
        // Only style and quality are set here; the path, URL and thumbnail fields keep their null
        // initializers.
        mStyle = SObjectVideo.SAMM_VIDEOSTYLE_NORMAL;
        qualityOption = contentsQualityOption;
    }

    @Override
    public boolean setStyle(int style) {
        boolean ret = false;
        // Any other value is logged and leaves mStyle unchanged.
        if (style == SAMM_VIDEOSTYLE_NORMAL || style == SAMM_VIDEOSTYLE_URL || style == SAMM_VIDEOSTYLE_CUSTOM) {
            ret = true;
        } else {
            Log.e("SAMMLibrary", "Undefined Video Style : " + style);
        }

        if (ret) {
            mStyle = style;
        }

        return ret;
    }

    /**
     * Set Thumbnail Image bitmap of the Video Object
     *
     * @param bitmap - Thumbnail Image bitmap
     * @return boolean - whether it is successful
     */
    public boolean setThumbnailImageBitmap(Bitmap bitmap) {
        boolean ret = false;
        if ((mStyle == SAMM_VIDEOSTYLE_NORMAL) || (mStyle == SAMM_VIDEOSTYLE_URL)) {
            if (null != bitmap) {
                // A non-null bitmap with zero width or height is refused. On success the thumbnail
                // path is dropped, and the bitmap is stored without copying, so the caller shares
                // it with this object.
                if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    ret = false;
                } else {
                    thumbnailBitmap = bitmap;
                    thumbnailPath = null;
                    ret = true;
                }
            } else {
                ret = false;
            }
        } else {
            Log.e("SAMMLibrary", "Video style is not applicable. Set style as SAMM_VIDEOSTYLE_NORMAL or SAMM_VIDEOSTYLE_URL.");
        }

        return ret;
    }

    /**
     * Get Thumbnail Image bitmap
     *
     * @return Bitmap - Thumbnail Image bitmap
     */
    public Bitmap getThumbnailImageBitmap() {
        Bitmap newBitmap = null;

        // A stored bitmap is returned as the same instance; a path is decoded again on every call
        // and nothing is cached.
        if (thumbnailBitmap != null) {
            newBitmap = thumbnailBitmap;
        } else {
            if (null != thumbnailPath) {
                // Quality 3 takes the full-size decode, signalled by maxSize 1 in loadBitmap;
                // every other quality passes 800 as the bound to decodeScaledBitmap.
                if (qualityOption == 3) {
                    newBitmap = loadBitmap(thumbnailPath, 1, null);
                } else {
                    newBitmap = loadBitmap(thumbnailPath, 800, null);
                }
            }
        }

        return newBitmap;
    }

    /**
     * Get Thumbnail Image bitmap
     *
     * @return Bitmap - Thumbnail Image bitmap
     */
    public Bitmap getThumbnailImageBitmap(int width, int height) {
        Bitmap newBitmap = null;

        if (thumbnailBitmap != null) {
            // Unlike the no-argument overload, the result goes through scaleBitmap. For example,
            // quality 1 with 400 by 300 asks for 200 by 150, while quality 3 returns the bitmap
            // unscaled.
            newBitmap = scaleBitmap(thumbnailBitmap, qualityOption, width, height);
        } else {
            if (null != thumbnailPath) {
                Bitmap tempBitmap = null;
                if (qualityOption == 3) {
                    tempBitmap = loadBitmap(thumbnailPath, 1, null);
                } else {
                    tempBitmap = loadBitmap(thumbnailPath, 800, null);
                }
                // For quality 3 both steps keep full size, since the decode is unbounded and
                // scaleBitmap leaves quality 3 untouched.
                newBitmap = scaleBitmap(tempBitmap, qualityOption, width, height);
            }
        }

        return newBitmap;
    }

    /**
     * Set Absolute Path of Thumbnail Image
     *
     * @param path - Absolute Path of Thumbnail Image
     * @return boolean - whether it is successful
     */
    public boolean setThumbnailImagePath(String path) {
        boolean ret = false;
        if ((mStyle == SAMM_VIDEOSTYLE_NORMAL) || (mStyle == SAMM_VIDEOSTYLE_URL)) {
            // The path must pass BitmapUtil.isValidImageFile. On success any stored bitmap is
            // recycled, including one the caller passed to setThumbnailImageBitmap, so that caller
            // must not keep using it.
            if (BitmapUtil.isValidImageFile(path)) {
                thumbnailPath = path;
                if (null != thumbnailBitmap) {
                    thumbnailBitmap.recycle();
                }
                thumbnailBitmap = null;
                ret = true;
            } else {
                ret = false;
            }
        } else {
            Log.e("SAMMLibrary", "Video style is not applicable. Set style as SAMM_VIDEOSTYLE_NORMAL or SAMM_VIDEOSTYLE_URL.");
        }

        return ret;
    }

    /**
     * Get Absolute Path of the Thumbnail Image
     *
     * @return String - Absolute Path of the Thumbnail Image
     */
    public String getThumbnailImagePath() {
        return thumbnailPath;
    }

    /**
     * Only normal and URL styles need a thumbnail; for any other style this returns true. A path
     * is accepted without checking the file again here.
     */
    private boolean isValidThumbnail() {
        boolean valid = true;
        if ((mStyle == SAMM_VIDEOSTYLE_NORMAL) || (mStyle == SAMM_VIDEOSTYLE_URL)) {
            if ((null == thumbnailBitmap) && (null == thumbnailPath)) {
                Log.e("SAMMLibrary", "Invalid thumbnail image!");
                valid = false;
            } else {
                if ((null != thumbnailBitmap) && ((thumbnailBitmap.getWidth() <= 0) || (thumbnailBitmap.getHeight() <= 0))) {
                    Log.e("SAMMLibrary", "Invalid thumbnail image!");
                    valid = false;
                }
            }
        }
        return valid;
    }

    private Bitmap loadBitmap(String path, int maxSize, BitmapFactory.Options options) {
        Bitmap newBitmap = null;

        if (options == null) {
            // maxSize 1 acts as a flag for a full-size ARGB_8888 decode into purgeable memory; any
            // other value goes to decodeScaledBitmap as both width and height bound. Callers in
            // this class pass null options.
            if (maxSize == 1) {
                options = new BitmapFactory.Options();
                options.inDither = false;
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                newBitmap = BitmapUtil.decodeBitmap(path, options, true);
            } else {
                newBitmap = BitmapUtil.decodeScaledBitmap(path, maxSize, maxSize, true);
            }
        } else {
            newBitmap = BitmapUtil.decodeBitmap(path, options, true);
        }
        return newBitmap;
    }

    // Quality 0 keeps the requested size, 1 halves it, 2 quarters it; otherwise the bitmap is returned as is
    private Bitmap scaleBitmap(Bitmap oriBitmap, int qualityOption, int width, int height) {
        Bitmap newBitmap = oriBitmap;
        // Zero or negative width or height skips scaling whatever the quality. Integer division
        // rounds down, so 100 by 50 at quality 2 becomes 25 by 12.
        if (width > 0 && height > 0) {
            if (qualityOption == 0) {
                newBitmap = BitmapUtil.resizeBitmap(oriBitmap, width, height);
            } else if (qualityOption == 1) {
                newBitmap = BitmapUtil.resizeBitmap(oriBitmap, width / 2, height / 2);
            } else if (qualityOption == 2) {
                newBitmap = BitmapUtil.resizeBitmap(oriBitmap, width / 4, height / 4);
            }
        }
        return newBitmap;
    }

    /**
     * Set absolute path for the video
     *
     * @param path - absolute path for the video
     * @return boolean - whether it is successful
     */
    public boolean setVideoPath(String path) {
        boolean ret = false;
        // The URL is cleared so that at most one source is set. A null path is accepted here, and
        // isValidVideoSource rejects it later.
        if (mStyle == SAMM_VIDEOSTYLE_NORMAL) {
            videoPath = path;
            videoURL = null;
            ret = true;
        } else {
            Log.e("SAMMLibrary", "Video Style is not Normal. setStyle as SAMM_VIDEOSTYLE_NORMAL.");
            ret = false;
        }
        return ret;
    }

    /**
     * Get Absolute Path of the video
     *
     * @return String - Absolute Path of the video
     */
    public String getVideoPath() {
        return videoPath;
    }

    private boolean isValidVideoSource() {
        boolean valid = true;

        // The source that matches the current style must be non-null. In normal style the file
        // must also get a type other than 0 from VideoFileUtil. A URL gets no further check, and
        // custom style always passes.
        if ((mStyle == SAMM_VIDEOSTYLE_NORMAL && null == videoPath)
                || (mStyle == SAMM_VIDEOSTYLE_URL && null == videoURL)) {
            Log.e("SAMMLibrary", "Invalid video source!");
            valid = false;
        } else if ((mStyle == SAMM_VIDEOSTYLE_NORMAL)) {
            if (VideoFileUtil.getVideoFileType(videoPath) == 0) {
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Validity check
     *
     * @return boolean if thumbnail, video source are valid, return true.
     * Otherwise, return false.
     */
    public boolean isValidVideoData() {
        // Short-circuit evaluation checks the source first; the thumbnail is checked only if the
        // source passes.
        return isValidVideoSource() && isValidThumbnail();
    }

    /**
     * Set URL for the video
     *
     * @param url - URL for the video
     * @return boolean - whether it is successful
     */
    public boolean setVideoURL(String url) {
        boolean ret = true;
        // The file path is cleared so that the URL becomes the only source.
        if (mStyle == SAMM_VIDEOSTYLE_URL) {
            videoURL = url;
            videoPath = null;
        } else {
            Log.e("SAMMLibrary", "Video Style is not Normal. setStyle as SAMM_VIDEOSTYLE_URL.");
            ret = false;
        }

        return ret;
    }

    /**
     * Get URL of the video
     *
     * @return String - URL of the video
     */
    public String getVideoURL() {
        return videoURL;
    }

    @Override
    public SObject copyObject() {
        // The setters below check the copy's style, so each succeeds only if the style left by
        // copyObjectGeneral allows it.
        SObjectVideo newSObjectVideo = new SObjectVideo(qualityOption);

        copyObjectGeneral(newSObjectVideo);
        boolean success = false;

        // A path thumbnail is copied as the path. A bitmap is duplicated as a mutable ARGB_8888
        // copy so the two objects never share it.
        if (null == thumbnailPath) {
            if (null != thumbnailBitmap) {
                if (newSObjectVideo.setThumbnailImageBitmap(thumbnailBitmap.copy(Bitmap.Config.ARGB_8888, true))) {
                    success = true;
                }
            } else {
                // source is null.
                success = true;
            }
        } else {
            if (newSObjectVideo.setThumbnailImagePath(thumbnailPath)) {
                success = true;
            }
        }

        // Each step runs only if the earlier ones succeeded. An absent value counts as success,
        // and any refused setter makes the method return null.
        if (success) {
            success = false;
            if (null != videoPath) {
                if (newSObjectVideo.setVideoPath(videoPath)) {
                    success = true;
                }
            } else {
                // source is null.
                success = true;
            }
        }

        if (success) {
            success = false;
            // setVideoPath needs normal style and setVideoURL needs URL style, so a source is
            // carried over only when the copy's style permits it.
            if (null != videoURL) {
                if (newSObjectVideo.setVideoURL(videoURL)) {
                    success = true;
                }
            } else {
                // source is null.
                success = true;
            }
        }

        if (success) {
            return newSObjectVideo;
        } else {
            return null;
        }
    }

    @Override
    public boolean changeObject(SObject object) {
        boolean ret = false;

        if (object instanceof SObjectVideo) {
            SObjectVideo video = (SObjectVideo) object;

            // A path thumbnail is applied again by its path, otherwise the source's bitmap is
            // copied. If the source has neither, this object's thumbnail stays as it was.
            if (super.changeObjectGeneral(video)) {
                if (video.getThumbnailImagePath() == null) {
                    Bitmap bitmap = video.getThumbnailImageBitmap();
                    if (null != bitmap) {
                        if (!setThumbnailImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true))) {
                            return false;
                        }
                    }
                } else {
                    if (!setThumbnailImagePath(video.getThumbnailImagePath())) {
                        return false;
                    }
                }
                // Each setter applies only under its matching style; the other one logs an error
                // and leaves its field as it was, and the method still returns true.
                setVideoPath(video.getVideoPath());
                setVideoURL(video.getVideoURL());
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public String getObjectInfo() {
        // A URL-style video has no file path, so it reports "Path : null".
        return "Path : " + getVideoPath();
    }
}
