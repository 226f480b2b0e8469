/*
 * Exposes a reflected property-like target's accessor method and type through ReflectiveAccessor
 * lookups, wrapping the type in ReflectClassType. It never reports itself as variadic.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectJavaProperty extends ReflectJavaMember implements ParentRecord {

    public final Object target;

    public ReflectJavaProperty(Object target) {
        this.target = target;
    }

    @Override
    public Member getMember() {
        Method invokeGetAccessor = ReflectiveAccessor.INSTANCE.invokeGetAccessor(this.target);
        // A null lookup result becomes NoSuchMethodError, so callers get either a Method or an
        // error and never null.
        if (invokeGetAccessor != null) {
            return invokeGetAccessor;
        }
        throw new NoSuchMethodError("Can't find `getAccessor` method");
    }

    @Override
    public JavaTypeModel getType() {
        Class classInvokeGetType = ReflectiveAccessor.INSTANCE.invokeGetType(this.target);
        if (classInvokeGetType == null) {
            throw new NoSuchMethodError("Can't find `getType` method");
        }
        return new ReflectClassType(classInvokeGetType);
    }

    @Override
    public boolean isVariadic() {
        return false;
    }
}
