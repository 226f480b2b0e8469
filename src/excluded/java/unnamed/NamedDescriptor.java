/*
 * Descriptor contract for a named callable member that joins CallableMemberDescriptor and
 * NamedMember, exposing its accessors, field and delegate types, value parameters, original and
 * substitution.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public abstract interface NamedDescriptor
  extends CallableMemberDescriptor, NamedMember
{
  public abstract FieldType getBackingFieldType();

  public abstract FieldType getDelegateType();

  public abstract NamedDescriptor getOriginal();

  public abstract Getter getGetter();

  @Override
  public abstract Collection f();

  public abstract List getValueParameters();

  /**
   * Takes a TypeSubstitutor and yields a NamedDescriptor, so the result of substitution keeps this
   * interface's type.
   */
  public abstract NamedDescriptor substitute(TypeSubstitutor substitutor);

  public abstract Setter getSetter();
}
