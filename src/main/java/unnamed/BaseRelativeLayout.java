/*
 * Abstract RelativeLayout base whose no-argument constructor passes a null Context to its
 * superclass.
 */
package unnamed;

import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout
{
    protected BaseRelativeLayout()
    {
        super(null);
    }
}
