/*
 * Client exception type built on the formatted-message exception above.
 */
package com.peltador.android.internal.cms.ex;

import com.peltador.android.internal.auth.signing.APIException;

public final class SamizdatClientException extends APIException {
    /**
     * Both null arguments fit the message-and-arguments constructor, so the message ends up empty.
     */
    protected SamizdatClientException() { super(null, null); }
}
