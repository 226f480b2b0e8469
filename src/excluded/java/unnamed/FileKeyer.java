/*
 * Builds a string key from a file URI and its file-system metadata, or returns null when no key
 * applies. render casts its argument to ResourceUri and delegates to renderFile.
 */
package unnamed;

public final class FileKeyer implements StringRenderer
{
    @Override
    public String render(final Object data, final AppContextHolder appContextHolder) {
        return renderFile((ResourceUri)data, appContextHolder);
    }
    
    public String renderFile(final ResourceUri file, final AppContextHolder appContextHolder) {
        try {
            // Both checks must pass; any other URI, or options for which includesLastModified is
            // false, falls through to null.
            if (SinkCloser.isFileUri(file) && KeyOptions.includesLastModified(appContextHolder)) {
                final String path = UriPaths.filePath(file);
                if (path != null) {
                    // If c() returns null, string concatenation still succeeds and the key ends in
                    // "-null". For example, a file URI with c() = 1700 gives the URI string
                    // followed by "-1700".
                    final Long c = appContextHolder.getFileSystem().metadata(okio.f.a.e(okio.f.b, path, false, 1, null)).c();
                    return file + "-" + c;
                }
            }
            return null;
        }
        catch (Throwable thrown) {
            // Every Throwable, checked or unchecked, is passed on unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from the file system lookup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail at run time.
        throw (T) thrown;
    }
}
