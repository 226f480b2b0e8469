/*
 * Contract for uploading one batch's data with its metadata and id, reporting the outcome as an
 * UploadStatus.
 */
package unnamed;

import com.datadog.android.core.internal.data.upload.UploadStatus;

import java.util.List;

public interface UploadExecutor {
  UploadStatus upload(UploadContext context, List batchData,
      byte[] batchMetadata, com.datadog.android.core.internal.persistence.a batchId);
}
