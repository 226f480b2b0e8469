/*
 * Describes the float type for Bundle entries. put accepts any Number and narrows it with
 * floatValue(), get reads it back through SavedStateReader, and parseValue converts text with
 * Float.parseFloat.
 */
package unnamed;

import android.os.Bundle;

public final class FloatBundleType
		extends BundleValueType
{
	@Override
	public String getTypeName()
	{
		return "float";
	}

	public FloatBundleType()
	{
		super(false);
	}

	@Override
	public void put(Bundle bundle, String str, Object obj)
	{
		// A Double such as 0.1 is stored as its nearest float, so precision can drop.
		this.putFloat(bundle, str, ((Number) obj).floatValue());
	}

	@Override
	public Float get(Bundle bundle, String str)
	{
		return SavedStateReader.getFloat(SavedStateReader.from(bundle), str);
	}

	@Override
	public Float parseValue(String str)
	{
		// Text such as "abc" throws NumberFormatException, while "1e3" parses to 1000.0.
		return Float.parseFloat(str);
	}

	public void putFloat(Bundle bundle, String str, float f)
	{
		BundleSanitizer.putFloat(BundleSanitizer.from(bundle), str, f);
	}
}
