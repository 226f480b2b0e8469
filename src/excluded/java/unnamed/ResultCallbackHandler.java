package unnamed;

/**
 * Any value that is not a Message5 throws ClassCastException in accept.
 */
public final class ResultCallbackHandler implements ValueCallback4 {

  public ResultCallbackHandler(RequestContext requestContext, ProviderService providerService) {
  }

  @Override
  public final void accept(Object obj) {
    // Only checks the value's type; nothing else is done with it.
    Message5 message5 = (Message5) obj;
  }
}
