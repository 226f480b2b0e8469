package unnamed;

/** Utility to describe service info */
public abstract class ServiceDescriber {
  /**
   * Describes the given service.
   *
   * <p>Services are described as {@code service:<service>,version:<version>,sdk_version:<sdk>,env:<env>}.
   * If a variant exists, it will be added with the key {@code variant:<variant>}
   *
   * @param serviceInfo The service
   * @return A message describing the service info
   */
  public static final String describe(ServiceInfo serviceInfo) {
    serviceInfo.getClass();

    StringBuilder message = new StringBuilder();
    message.append("service:" + serviceInfo.getService());
    message.append(",");
    message.append("version:" + serviceInfo.getVersion());
    message.append(",");
    message.append("sdk_version:" + serviceInfo.getSdkVersion());
    message.append(",");
    message.append("env:" + serviceInfo.getEnv());
    if (serviceInfo.getVariant().length() > 0) {
      message.append(",");
      message.append("variant:" + serviceInfo.getVariant());
    }

    return message.toString();
  }
}
