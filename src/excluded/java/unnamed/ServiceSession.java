/*
 * Builder that starts from the ServiceSessionMessage default instance.
 */
package unnamed;

public final class ServiceSession extends BaseAction2 implements MessageOrBuilderLite {
  public ServiceSession(BuilderToken token) {
    super(ServiceSessionMessage.getDefaultInstance());
  }
}
