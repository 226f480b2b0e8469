/*
 * A subclass of InputIconDelegate that passes its input layout to the superclass and adds nothing
 * else.
 */
package unnamed;

public class TextInputDecorator extends InputIconDelegate
{
	public TextInputDecorator(com.google.android.material.textfield.a inputLayout)
	{
		super(inputLayout);
	}
}
