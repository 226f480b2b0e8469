/*
 * Groups six interfaces into one abstract type that adds no members.
 */
package unnamed;

public abstract class MultiInterfaceBase implements AppInjector, ServiceInjector, NotificationJobCallback, FcmIntentServiceInjector, ReceiverInjector, ComponentMarker {
}
