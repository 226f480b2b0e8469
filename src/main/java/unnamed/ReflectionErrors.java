/*
 * Builds a message by joining the four parts and a closing parenthesis, then always throws it as a
 * KotlinReflectionInternalError instead of returning.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ReflectionErrors {
 public static void throwReflectionError(String first, Object second, Object third, Object fourth) {
  StringBuilder builder = new StringBuilder(first);
  builder.append(second);
  builder.append(third);
  builder.append(fourth);
  builder.append(')');
  throw new KotlinReflectionInternalError(builder.toString());
 }
}
