/*
 * Resolves a media store Uri to a local File for an image loading pipeline. The factory builds a
 * loader from a Context, and handles accepts only Uris that MediaStoreUtils recognises.
 * buildLoadData pairs an ObjectKey of the Uri with a FilePathFetcher. The fetcher queries the
 * content resolver for the file path and reports either the File or a failure through its
 * callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads the {@link File} behind a media store {@link Uri} by reading its {@code _data} column.
 */
public final class ContentUriFileLoader implements ModelLoader {
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // The cache key is the Uri alone, so two requests for the same Uri share a key whatever
        // width, height or options they give.
        return new ModelLoader.LoadData(new ObjectKey(uri), new ContentUriFileLoader.FilePathFetcher(this.context, uri));
    }

    public static class FilePathFetcher implements DataFetcher {
        public static final String[] DATA_PROJECTION = new String[]{"_data"};
        public final Context context;
        public final Uri uri;

        public FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            String filePath = null;
            // Only the first row of the result is read. A null cursor, no rows, or a null or empty
            // path all end in onLoadFailed with a FileNotFoundException naming the Uri. If the
            // column is absent, getColumnIndexOrThrow throws, and the finally block still closes
            // the cursor.
            Cursor cursor = this.context.getContentResolver().query(this.uri, DATA_PROJECTION, null, null,
                    null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }

            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + this.uri));
            } else {
                callback.onDataReady(new File(filePath));
            }
        }

        /**
         * There is nothing to release here, because loadData closes its cursor before returning
         * and holds no other resources.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class getDataClass() {
            return File.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static final class Factory implements ModelLoaderFactory {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new ContentUriFileLoader(this.context);
        }
    }

    public final Context context;

    public ContentUriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean handles(Object model) {
        // The model is cast to Uri, so any other model type throws ClassCastException rather than
        // returning false.
        return isMediaStoreUri((Uri) model);
    }

    public boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtils.isMediaStoreUri(uri);
    }
}
