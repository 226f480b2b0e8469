package unnamed;

/**
 * The app graph's factory of the remote stream uploader (case 284), in Dagger's generated form.
 */
public final class RemoteStreamUploaderFactory {
  private RemoteStreamUploaderFactory() {
  }

  public static RemoteStreamUploader provide(LoggingStreamModule module, RemoteStreamBuffer buffer) {
    return new RemoteStreamUploader(buffer);
  }
}
