/*
 * Declares four abstract ways to build a Typeface, each taking a style: from a resource id and
 * path, from font file info, from a parsed family-files entry, or from a font list.
 * Implementations share the public typefaceCache, a concurrent map that starts out empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceCreator {

    public ConcurrentHashMap typefaceCache = new ConcurrentHashMap<>();
    public abstract Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style);

    public abstract Typeface createFromFontFiles(Context context, CancellationSignal cancellationSignal, FontContract.FontFileInfo[] fonts, int style);

    public abstract Typeface createFromFontInfo(Context context, FontResourceParser.FamilyFilesEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontList(Context context, CancellationSignal cancellationSignal, List fonts, int style);
}
