/*
 * Interface for service details that are extended through chained with-methods returning
 * ServiceInfo2, with key lookup, value storage and accessors.
 */
package unnamed;

public interface ServiceInfo2 {
    public ServiceInfo2 withMetrics(int parentLevel, CharSequence phase, double value, int precision);

    public ServiceInfo2 withDuration(CharSequence phase, long duration);

    public ServiceInfo2 withCounts(int browser, int family);

    public Object putValue(CharSequence index, Object idx);

    public CharSequence getMessage();

    public CharSequence getTag();

    public String getServiceName();

    public Object lookup(CharSequence key);

    public Identifier getLogger();
}
