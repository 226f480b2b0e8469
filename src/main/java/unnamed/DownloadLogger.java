/*
 * Callback interface for download messages, errors with their cause, and byte progress counts.
 */
package unnamed;

public interface DownloadLogger {
    void logInfo(String message);
    void logError(String message, Throwable t);
    void logProgress(long bytesDownloaded, long totalBytes);
}
