/*
 * Maps a callable's parameter to a MemberParameter tied to its reflective Member. Static methods
 * keep the parameter index unchanged; constructors get an index adjusted for inner classes or
 * enums; other owners are handed to failure helpers.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class ParameterOwners {
    public static final MemberParameter toMemberParameter(ParameterBase parameterBase) {
        Member member = parameterBase.getCallable().getCaller().getMember();
        if (member instanceof Method) {
            if (Modifier.isStatic(((Method) member).getModifiers())) {
                return new MemberParameter((Member) member, parameterBase.getIndex());
            }
            ArgumentErrors.throwIllegalArgument("Only static methods are supported for now: ", member);
            // Reached only if the helper returns instead of throwing.
            return null;
        }
        if (!(member instanceof Constructor)) {
            ConstructorLogger.fail("Unsupported parameter owner: ", member);
            return null;
        }
        int index = parameterBase.getIndex();
        Constructor<?> cons = (Constructor) member;
        Class<?> classOwner = cons.getDeclaringClass();
        boolean isInnerClass = JvmTypeMapper.toKClass(classOwner).isInner();
        // Shift the index past synthetic constructor parameters that carry no annotations
        int offset;
        // Inner classes on a runtime whose java.version matches "1." shift left by one, so index 3
        // becomes 2.
        if (isInnerClass && isJava1Runtime()) {
            offset = -1;
        } else {
            // For enums the offset is annotation entries minus parameter types plus 2; with 2
            // annotation entries and 4 types it is 0.
            offset = cons.getDeclaringClass().isEnum() ? ((Constructor) member).getParameterAnnotations().length - ((Constructor) member).getParameterTypes().length + 2 : 0;
        }
        return new MemberParameter((Member) member, index + offset);
    }

    public static final boolean isJava1Runtime() {
        String javaVersion = System.getProperty("java.version");
        // A missing java.version property yields false.
        return javaVersion != null && kotlin.text.f.Y(javaVersion, "1.", false, 2, null);
    }
}
