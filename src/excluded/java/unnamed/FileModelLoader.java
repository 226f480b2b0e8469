/*
 * Glide model loader for File models. A FileOpener decides what a file is opened as, either an
 * InputStream or a ParcelFileDescriptor, and each of the two factories sets up its own opener.
 * buildLoadData keys the load by the file and returns a FileFetcher. The fetcher opens the file
 * only when loadData runs, hands the result to the callback, and closes it in cleanup through the
 * same opener.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader implements ModelLoader {
    public final FileOpener opener;

    public static class InputStreamFactory extends FileLoaderFactory {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }

    public static class ParcelFileDescriptorFactory extends FileLoaderFactory {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }
            });
        }
    }

    public FileModelLoader(FileOpener opener) {
        this.opener = opener;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((File) model);
    }

    public ModelLoader.LoadData buildLoadData(File model, int width, int height, Options options) {
        // The cache key wraps the File itself, so files that are equal share a key. Nothing is
        // opened at this point.
        return new ModelLoader.LoadData(new ObjectKey(model), new FileFetcher(model, this.opener));
    }

    public boolean handles(File model) {
        // Every File is accepted here; a missing file shows up only when loadData fails to open
        // it.
        return true;
    }

    public static final class FileFetcher implements DataFetcher {
        /**
         * Holds the opened resource so that cleanup can close it. It stays null if opening failed
         * or loadData never ran.
         */
        public Object data;
        public final File file;
        public final FileOpener opener;

        public FileFetcher(File file, FileOpener opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public Class getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public void cleanup() {
            Object obj = this.data;
            if (obj != null) {
                try {
                    this.opener.close(obj);
                } catch (IOException unused) {
                    // Failures while closing are ignored
                }
            }
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            Object open;
            try {
                // The result is stored before onDataReady, so cleanup can still close it after the
                // consumer is done with it.
                open = this.data = this.opener.open(this.file);
            } catch (FileNotFoundException e) {
                // The Log.d call runs only when the FileLoader tag allows level 3. The failure
                // reaches the callback either way.
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(open);
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            // File loads are reported to Glide as a local data source.
            return DataSource.LOCAL;
        }
    }

    /**
     * Strategy for one data type: open produces the resource for a file, close releases it, and
     * getDataClass names its type for Glide.
     */
    public interface FileOpener<Data> {
        Class<Data> getDataClass();

        void close(Data data) throws IOException;

        Data open(File file) throws FileNotFoundException;
    }

    public abstract static class FileLoaderFactory implements ModelLoaderFactory {
        public final FileOpener opener;

        public FileLoaderFactory(FileOpener opener) {
            this.opener = opener;
        }

        @Override
        public final ModelLoader build(MultiModelLoaderFactory factory) {
            return new FileModelLoader(this.opener);
        }
    }
}
