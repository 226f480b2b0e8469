package unnamed;

import java.util.Map;

/**
 * Request parameters of an OMA page: the page URL and access exception it is requested for, and
 * the OMA endpoint, header and debug overrides (the OMA dev settings supply them).
 */
public interface OMAParams {
    String getPageUrl();

    String getAccessExceptionMessage();

    String getOmaUrl();

    Map<String, String> getHeaderOverrides();

    boolean isDebugEnabled();
}
