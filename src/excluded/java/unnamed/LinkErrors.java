/*
 * Turns exceptions from the linking service into AppError values. Only an HttpException is
 * inspected: its error body is read once and parsed with the supplied Moshi adapter, and the
 * status code in the response metadata picks the AppError subtype. Other exceptions, or parse
 * failures, become UnknownError, and each result is logged before it is returned.
 */
package unnamed;

import com.peltador.android.subauth.core.purchase.network.response.LinkResponse;
import com.peltador.android.subauth.core.purchase.network.response.LinkResponseJsonAdapter;

import java.io.IOException;
import java.util.Objects;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class LinkErrors {

  public static final AppError toLinkException(
      Exception e,
      LinkResponseJsonAdapter linkResponseMoshiAdapter) {
    if (e instanceof HttpException) {
      return fromHttpException((HttpException) e, linkResponseMoshiAdapter);
    }

    return new AppError.UnknownError("Unknown linking exception", e);
  }

  public static final AppError fromHttpException(
      HttpException httpException,
      LinkResponseJsonAdapter linkResponseMoshiAdapter) {
    ResponseBody errorBody = (httpException.response() != null) ? httpException.response().errorBody() : null;
    String body;
    try {
      // The body can be read only once, so it is captured here and reused; an IOException while
      // reading escapes unchecked rather than being mapped to an AppError.
      body = (errorBody != null) ? errorBody.string() : null;
    } catch (IOException ioException) {
      throw sneakyThrow(ioException);
    }

    // Default used when there is no error body or it fails the check below.
    AppError error = new AppError.HttpError("Unknown exception communicating with linking service", httpException);

    if (body != null && !StringsKt.v0(body)) {
      try {
        LinkResponse response = linkResponseMoshiAdapter.fromJson(body);
        // The message comes from the response metadata if present, otherwise from the
        // HttpException itself.
        String message = ((response == null || (response.getMeta() == null)) ? null : response.getMeta().getMessage());
        if (message == null) {
          message = httpException.message();
        }

        Integer statusCode = (response != null && (response.getMeta() != null)) ? response.getMeta().getCode() : null;

        // The metadata code, not the HTTP status, chooses the subtype: a body with code 410 and
        // message "x" yields ClientError("x", httpException, 410).
        if (statusCode != null && statusCode == 400) {
          error = new AppError.ConnectionError(Objects.requireNonNull(message), httpException, response.getMeta().getCode());
        } else if (statusCode != null && statusCode == 410) {
          error = new AppError.ClientError(Objects.requireNonNull(message), httpException, response.getMeta().getCode());
        } else if (statusCode != null && statusCode == 418) {
          error = new AppError.ServerError(Objects.requireNonNull(message), httpException, response.getMeta().getCode());
        } else if (statusCode != null && statusCode == 499) {
          error = new AppError.ParseError(Objects.requireNonNull(message), httpException, response.getMeta().getCode());
        } else if (statusCode != null && statusCode == 503) {
          error = new AppError.TimeoutError(Objects.requireNonNull(message), httpException, response.getMeta().getCode());
        } else {
          // Unlisted codes stay HttpError but keep the message and, when present, the code.
          error = (statusCode == null) ? new AppError.HttpError(Objects.requireNonNull(message), httpException) : new AppError.HttpError(Objects.requireNonNull(message), httpException, response.getMeta().getCode());
        }
      } catch (Exception e) {
        Logger.root.tag("SUBAUTH").e(e);
        error = new AppError.UnknownError("Unknown linking exception", e);
      }
    }

    Logger.root.tag("SUBAUTH").d("Link Purchase Error: " + error);
    return error;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
