package unnamed;

import java.io.Serializable;

/**
 * A free-trial entitlement as the e-commerce service reports it, keyed by entitlement name in the
 * login, register and ping responses. It travels in LoginDialog.ResponseEvent, a Serializable extra,
 * so it is Serializable too.
 */
public class FreeTrialEntitlement implements Serializable {
}
