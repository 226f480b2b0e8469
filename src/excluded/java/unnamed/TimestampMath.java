/*
 * Shifts a by the difference b minus c, rescaled through MediaUtil.scaleValue with 1000000 and d.
 */
package unnamed;

public abstract class TimestampMath
{
	public static long addScaledTimestamp(long a, long b, long c, int d)
	{
		long diffNs = b - c;
		long scaledDiffUs = MediaUtil.scaleValue(diffNs, 1000000L, d);
		return a + scaledDiffUs;
	}
}
