package unnamed;

import android.app.Application;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.peltador.android.logging.remote.LogFileRemoteLogger;
import com.peltador.android.logging.remote.LogUploaderImpl;
import com.peltador.android.logging.remote.utils.FileIoWrapperImpl;

import androidx.work.WorkManager;

import com.amazonaws.ClientConfiguration;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;

import org.apache.http.HttpHost;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.protocol.HttpContext;

/**
 * The app graph's module of the remote log uploader: the uploader over the app's log files, an S3 client and the retry
 * scheduler. The storage's address is the {@code logging.s3.endpoint} system property (no address is given), this
 * machine's {@code http://localhost:8091} when it is unset, and its bucket the {@code logging.s3.bucket} property. The
 * storage's keys are not given (the app keeps them hidden, and nothing here decodes them): requests go unsigned.
 */
public final class RemoteLoggingModule {
  public static final String ENDPOINT_PROPERTY = "logging.s3.endpoint";
  public static final String DEFAULT_ENDPOINT = "http://localhost:8091";
  public static final String BUCKET_PROPERTY = "logging.s3.bucket";
  public static final String DEFAULT_BUCKET = "app-logs";

  public AmazonS3Client provideS3Client(AWSCredentials credentials) {
    ClientConfiguration configuration = new ClientConfiguration();
    configuration.getApacheHttpClientConfig().setSslSocketFactory(new PlatformTlsSocketFactory());
    AmazonS3Client client = new AmazonS3Client(credentials, configuration);
    client.setEndpoint(System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT));
    // The bucket goes in the path: an address such as localhost has no per-bucket host names.
    client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
    return client;
  }

  public LogUploaderImpl provideLogUploader(Application application, WorkManager workManager) {
    FileIoWrapperImpl files = new FileIoWrapperImpl(application);
    return new LogUploaderImpl(application, new LogFileRemoteLogger(files), files,
        provideS3Client(new AnonymousAWSCredentials()), application.getPackageName(),
        System.getProperty(BUCKET_PROPERTY, DEFAULT_BUCKET), new LogRetryScheduler(new WorkScheduler(workManager)));
  }

  /**
   * The S3 client's TLS sockets from the platform's socket factory and host name check. Android's own copies of the
   * older org.apache.http.conn.ssl classes stand before the HTTP client's, so its default TLS socket factory cannot load.
   */
  static final class PlatformTlsSocketFactory implements LayeredConnectionSocketFactory {
    @Override
    public Socket createSocket(HttpContext context) throws IOException {
      return new Socket();
    }

    @Override
    public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
        InetSocketAddress localAddress, HttpContext context) throws IOException {
      Socket plain = socket != null ? socket : createSocket(context);
      if (localAddress != null) {
        plain.bind(localAddress);
      }
      plain.connect(remoteAddress, connectTimeout);
      return createLayeredSocket(plain, host.getHostName(), remoteAddress.getPort(), context);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
      SSLSocket tls = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket(socket, target, port, true);
      tls.startHandshake();
      if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, tls.getSession())) {
        tls.close();
        throw new SSLException("The certificate does not match " + target);
      }
      return tls;
    }
  }
}
