/*
 * Keeps bitmaps in a file cache and reads them from a permanent folder and from the app's bundled
 * assets. Cache file names follow two schemes. Originals use a name derived from the image URL.
 * Resized copies use a name built from a CMS id and a requested size, which getIdFromName and
 * loadAnotheTransformedIfExists parse back. ImageStorageDirectoryUtil supplies every location and
 * the decode options, and BitmapSaver compresses on save. Cache lookups and saveBitmapInCache
 * first require the base directory to exist, and otherwise yield false, null or an IOException.
 */
package com.peltador.android.persistence;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.peltador.android.AppConfig;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity2;
import com.peltador.android.result.BitmapResult;
import com.peltador.android.util.BitmapDimensions;
import com.peltador.android.util.BitmapUtil;
import com.peltador.android.util.UrlSuffixGenerator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ImageStorage implements Serializable {
	public static final String TAG = "ImageStorage";
	private static final long serialVersionUID = 1L;
	public final ImageStorageDirectoryUtil imageStorageDirectory;
	private final BitmapSaver bitmapSaver;
	/**
	 * Transformed names: CMS id 123 at width 600 gives 123_x600, and an exact 600x400 request
	 * gives 123_ex600x400.
	 */
	static String ID_SEPARATOR = "_x";
	static String EXACT_ID_SEPARATOR = "_ex";
	static String WIDTH_HEIGHT_SEPARATOR = "x";

	public ImageStorage() {
		this(new ImageStorageDirectoryUtil());
	}

	public ImageStorage(final ImageStorageDirectoryUtil imageStorageDirectory) {
		this(imageStorageDirectory, new JpegBitmapSaver());
	}

	public ImageStorage(final ImageStorageDirectoryUtil imageStorageDirectory, final BitmapSaver bitmapSaver) {
		super();
		this.imageStorageDirectory = imageStorageDirectory;
		this.bitmapSaver = bitmapSaver;
	}

	public boolean isCachedTransformed(final ImageEntity2 imageEntity) {
		return isCached(getTransformedBitmapNameFromImageEntity(imageEntity));
	}

	public boolean isCachedOriginal(final ImageEntity2 imageEntity) {
		return isCached(getImageNameFromURL(imageEntity.getUrl()));
	}

	/**
	 * True when either the URL-named original or the size-named transformed copy is present.
	 */
	public boolean isCached(final ImageEntity2 imageEntity) {
		return isCachedOriginal(imageEntity) || isCachedTransformed(imageEntity);
	}

	public boolean isCached(final String imageName) {
		boolean returnVal = false;
		// Only a regular file counts; a directory with the same name does not.
		if (imageStorageDirectory.getBaseDir().exists()) {
			final File file = imageStorageDirectory.getBaseImageLocation(imageName);
			if (file.exists() && file.isFile()) {
				returnVal = true;
			} else {
				returnVal = false;
			}
		} else {
			returnVal = false;
		}
		return returnVal;
	}

	public void deleteFileRecursively(final File root) {
		// Children are deleted before their parent because File.delete fails on a non-empty
		// directory; a plain file goes straight to delete.
		final File[] files = root.isDirectory() ? root.listFiles() : null;
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				deleteFileRecursively(files[i]);
			}
		}
		root.delete();
	}

	private File getFileIfExists(final String imageName) {
		File imageFile = null;
		if (imageStorageDirectory.getBaseDir().exists()) {
			final File alternativeDirectory = imageStorageDirectory.getExternalDir();
			final File baseDirectory = imageStorageDirectory.getBaseDir();

			imageFile = imageStorageDirectory.getBaseImageLocation(imageName);
			if (!imageFile.exists()) {
				// The internal location is tried only when the base directory is the external one.
				// The result is null when no candidate exists or the base directory is missing.
				if (baseDirectory.equals(alternativeDirectory)) {
					imageFile = imageStorageDirectory.getInternalImageLocation(imageName);

				}
				if (!imageFile.exists()) {
					imageFile = null;
				}
			}
		}
		return imageFile;
	}

	public BitmapResult<Bitmap> loadTransformedBitmapFromCache(final ImageEntity2 imageEntity) {
		return new BitmapResult<Bitmap>(loadBitmapFromCache(getTransformedBitmapNameFromImageEntity(imageEntity)));
	}

	public Bitmap loadBitmapFromCache(final String imageName) {
		Bitmap bitmap = null;
		final File imageFile = getFileIfExists(imageName);
		if (imageFile == null) {
			bitmap = null;
		} else {
			// Decodes with the options the directory util provides; the result is null when no
			// file was found.
			final BitmapFactory.Options options = imageStorageDirectory.createBitmapSaveOptions();
			bitmap = BitmapUtil.decodeFile(imageFile.getAbsolutePath(), options);
		}

		return bitmap;
	}

	public BitmapResult<Bitmap> loadOriginalBitmapFromCache(final ImageEntity2 imageEntity) {
		return new BitmapResult<Bitmap>(loadBitmapFromCache(getImageNameFromURL(imageEntity.getUrl())));
	}

	public Bitmap loadBitmapFromPermanentFolder(final String imageFilename) {
		Bitmap bitmap = null;
		if (imageStorageDirectory.getPermanentDir().exists()) {
			final File permanentFile = new File(imageStorageDirectory.getPermanentDir(), imageFilename);
			if (permanentFile.exists()) {
				final BitmapFactory.Options options = imageStorageDirectory.createBitmapSaveOptions();
				bitmap = BitmapUtil.decodeFile(permanentFile.getAbsolutePath(), options);
			}
		}
		return bitmap;
	}

	public Bitmap loadBitmapFromAssetsFolder(final String imageFilename) {
		Bitmap bitmap = null;
		final AssetManager assetManager = AppConfig.getInstance().getContext().getAssets();
		try {
			final InputStream inputStream = assetManager.open(imageFilename);
			try {
				// The stream is closed in finally. An IOException from open leaves bitmap null, so
				// a missing asset returns null.
				bitmap = BitmapUtil.decodeStream(inputStream, null, imageStorageDirectory.createBitmapSaveOptions());
			} finally {
				inputStream.close();
			}
		} catch (final IOException e) {
			// missing asset: null is returned
		}
		return bitmap;
	}

	public void saveBitmapAsTransformedOrSave(final BitmapResult<Bitmap> bitmapResult, final ImageEntity2 e)
			throws IOException {
		// Entities with a positive CMS id are saved under the size-based name, and all others
		// under the URL-based original name.
		saveBitmapInCache(bitmapResult,
				e.getCmsId() > 0 ? getTransformedBitmapNameFromImageEntity(e) : getImageNameFromURL(e.getUrl()));
	}

	public void saveBitmapInCache(final BitmapResult<Bitmap> bitmapResult, final String imageName) throws IOException {
		if (!imageStorageDirectory.getBaseDir().exists() || bitmapResult.isEmpty()) {
			// nowhere to save to, or nothing to save
			throw new IOException();
		}
		// createImageFile must yield an existing file, or the save fails with IOException.
		final File file = imageStorageDirectory.createImageFile(imageName);
		if (file == null || !file.exists()) {
			throw new IOException();
		} else if (file != null && file.exists()) {
			try {
				// On a compression failure the partly written file is deleted before rethrowing,
				// so a later isCached does not find it.
				bitmapSaver.compressAndSaveBitmap(file, bitmapResult);
			} catch (final IOException e) {
				file.delete();
				throw e;
			}
		}
	}

	public void saveBitmapInCache(final BitmapResult<Bitmap> bitmapResult, final ImageEntity2 e) throws IOException {
		// Always uses the URL-based original name, whatever the entity's CMS id.
		saveBitmapInCache(bitmapResult, getImageNameFromURL(e.getUrl()));
	}

	public int unzipAndSaveFilesPermanently(final InputStream inputStream) throws IOException {
		int savedItems = 0;
		final ZipInputStream zis = new ZipInputStream(new BufferedInputStream(inputStream));
		try {
			ZipEntry ze;
			int count;
			final byte[] buffer = new byte[1024];
			// The trailing separator stops a sibling folder whose name merely starts with the
			// permanent folder's name from passing the prefix test below.
			final String permanentDirPath = imageStorageDirectory.getPermanentDir().getCanonicalPath() + File.separator;
			while ((ze = zis.getNextEntry()) != null) {
				final String filename = ze.getName();
				final File outFile = imageStorageDirectory.getPermanentImageFile(filename);
				// skip entries that would be written outside the permanent folder
				if (!outFile.getCanonicalPath().startsWith(permanentDirPath)) {
					zis.closeEntry();
					continue;
				}
				// An existing file of the same name is replaced.
				if (outFile.exists()) {
					outFile.delete();
				}
				outFile.createNewFile();
				final FileOutputStream fout = new FileOutputStream(outFile);
				try {
					while ((count = zis.read(buffer)) != -1) {
						fout.write(buffer, 0, count);
					}
					zis.closeEntry();
				} finally {
					fout.close();
				}
				// Counts only entries actually written; skipped entries are not included.
				savedItems++;
			}
		} finally {
			// Closing the ZipInputStream also closes the stream passed in.
			zis.close();
		}
		return savedItems;
	}

	public static String getIdFromName(final String imageName) {
		String id = null;
		// Splits at _x followed by 2 to 4 digits and keeps the first part if it is all digits. So
		// 123_x600 gives 123, while the exact form 123_ex600x400 contains no _x and returns null.
		final String[] components = imageName.split("_x\\d{2,4}+");
		final String potentialId = components[0];
		if (potentialId.matches("\\d+")) {
			id = potentialId;
		}
		return id;
	}

    /**
     * Given an image URL, derive and return the image name cache should use
     */
	public static String getImageNameFromURL(final String u) {
		// Takes the last path segment and cuts it at the first dot, so /img/2/photo.v1.jpg gives
		// photo. It then appends the generator's suffix for the whole URL.
		final String[] components = u.split("\\/");

		final String imageComponent = components[components.length - 1];
        final String imageNameWithoutExt = imageComponent.split("\\.",2)[0];

		return imageNameWithoutExt + new UrlSuffixGenerator().generate(u);
	}

	public static String getImageNameFromURL(final URL imageURL) {
		return getImageNameFromURL(imageURL.getPath());
	}

	public static String getTransformedBitmapNameFromImageEntity(final ImageEntity2 imageEntity) {
		// Only ImageEntity instances can be exact. Exact ones get the width-and-height name, and
		// all others get the width-only name.
		return imageEntity instanceof ImageEntity && ((ImageEntity) imageEntity).isExact() ? getTransformedBitmapName(
				imageEntity.getCmsId(), imageEntity.getWidth(), imageEntity.getHeight()) : getTransformedBitmapName(
				imageEntity.getCmsId(), imageEntity.getWidth());
	}

	static String getTransformedBitmapName(final long cmsId, final int desiredWidth) {
		return cmsId + ID_SEPARATOR + desiredWidth;
	}

	static String getTransformedBitmapName(final long cmsId, final int desiredWidth, final int desiredHeight) {
		return cmsId + EXACT_ID_SEPARATOR + desiredWidth + WIDTH_HEIGHT_SEPARATOR + desiredHeight;
	}

	public void deleteImageFromCache(final String imageName) {

		// Looks only at the base location and deletes only a regular file; a missing file is
		// ignored.
		final File outFile = imageStorageDirectory.getBaseImageLocation(imageName);
		if (outFile.exists() && outFile.isFile()) {
			outFile.delete();
		}
	}

	public List<String> getCachedImagesNames() {
		final List<String> imageNamesList = new ArrayList<String>();
		final CachedImageFilter imageFilter = new CachedImageFilter(this);
		// listFiles returns null when the directory is missing or unreadable, which yields an
		// empty list here.
		final File[] filteredFiles = imageStorageDirectory.getBaseDir().listFiles(imageFilter);

		if (filteredFiles != null) {
			for (final File file : filteredFiles) {
				imageNamesList.add(file.getName());
			}
		}

		return imageNamesList;
	}

	public File getBaseDir() {
		return imageStorageDirectory.getBaseDir();
	}

	public File getExternalDir() {
		return imageStorageDirectory.getExternalDir();
	}

	public File getInternalDir() {
		return imageStorageDirectory.getInternalDir();
	}

	public void saveStreamAsBitmap(final InputStream inputStream, final ImageEntity2 imageEntity) throws IOException {
		// Copies into a temporary file named by the current time, then renames it into the base
		// directory under the URL name, so the final name appears only after a complete copy.
		final String temporaryName = Long.toString(System.currentTimeMillis());
		final String imageName = getImageNameFromURL(imageEntity.getUrl());
		final File tempFile = imageStorageDirectory.createImageFile(temporaryName);
		final OutputStream os = new FileOutputStream(tempFile);

		final byte[] buffer = new byte[1024];
		int length = 0;
		boolean copied = false;
		try {
			while ((length = inputStream.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
			copied = true;
		} finally {
			os.close();
			// If the copy threw, the partial temporary file is removed and the exception
			// propagates before any rename.
			if (!copied) {
				tempFile.delete();
			}
		}
		tempFile.renameTo(new File(getBaseDir(), imageName));
	}

	public BitmapResult<Bitmap> loadAnotheTransformedIfExists(final ImageEntity2 imageEntity) {
		// entities without a cms id are not part of an asset, so there is nothing to look up
		if (imageEntity.getCmsId() > 0) {
			// Scans cached files whose names start with the id followed by _x, which are the
			// width-only transformed copies of any width.
			for (final String name : imageStorageDirectory.getCachedImagesAbsolutePathByPrefix(Long
					.toString(imageEntity.getCmsId())
					+ ID_SEPARATOR)) {
				// Dimensions are read first so undersized files are skipped without a full decode.
				final BitmapDimensions dimensions = BitmapUtil.readDimensions(name);
				// only load the bitmap if it is of sufficient size
				if (dimensions.width >= imageEntity.getWidth() && dimensions.height >= imageEntity.getHeight()) {
					final Bitmap bitmap = BitmapUtil.decodeFile(name, imageStorageDirectory.createBitmapSaveOptions());
					if (bitmap != null) {
						return new BitmapResult<Bitmap>(bitmap);
					}
				}

			}

		}
		// Returns null, not an empty BitmapResult, when no large enough copy is found or the
		// entity has no positive CMS id.
		return null;
	}
}
