/*
 * Value object that copies width, height, depth, quality, format, stride and padding from a
 * FormatBuilder2 and fixes enabled to false. equals compares those seven values and requires the
 * exact ResponseMetadata class, and hashCode hashes them together with constant Boolean.FALSE
 * entries so equal objects hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ResponseMetadata
{
	public final int width;
	public final int height;
	public final int depth;
	public final boolean enabled;
	public final int quality;
	public final MetadataFormat format;
	public final int stride;
	public final int padding;

	public ResponseMetadata(FormatBuilder2 builder, byte[] bytes)
	{
		width = builder.getWidth();
		height = builder.getHeight();
		depth = builder.getDepth();
		enabled = false;
		quality = builder.getQuality();
		format = builder.getFormat();
		stride = builder.getStride();
		padding = builder.getPadding();
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o != null)
		{
			// Comparing Class objects rather than using instanceof means only exact
			// ResponseMetadata instances can be equal.
			Class type = o.getClass();
			if (ResponseMetadata.class == type)
			{
				ResponseMetadata other = (ResponseMetadata) o;
				if (width == other.width && height == other.height && depth == other.depth
						&& quality == other.quality && stride == other.stride && padding == other.padding
						&& format.equals(other.format))
				{
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// The four Boolean.FALSE slots contribute the same amount to every hash, so only the seven
		// field values make hashes differ.
		Object[] values = new Object[11];
		values[0] = width;
		values[1] = height;
		values[2] = depth;
		values[3] = Boolean.FALSE;
		values[4] = Boolean.FALSE;
		values[5] = quality;
		values[6] = format;
		values[7] = stride;
		values[8] = padding;
		values[9] = Boolean.FALSE;
		values[10] = Boolean.FALSE;
		return Objects.hash(values);
	}
}
