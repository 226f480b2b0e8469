/*
 * Function check that passes only when the type of the second value parameter, made non-null, is a
 * supertype of KProperty<*>, with KProperty<*> built in the descriptor's module.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class SecondParamKPropertyChecker
        implements FunctionCheck {

   public static final SecondParamKPropertyChecker INSTANCE = new SecondParamKPropertyChecker();
   public static final String description = "second parameter must be of type KProperty<*> or its supertype";

   @Override
   public String invoke(FunctionDescriptor functionDescriptor) {
      return FunctionCheck.DefaultImpls.invoke(this, functionDescriptor);
   }

   @Override
   public boolean check(FunctionDescriptor functionDescriptor) {
      // Index 1 requires at least two value parameters; with fewer, List.get throws
      // IndexOutOfBoundsException.
      ReceiverParameterDescriptor secondParameter = ((ValueParameterDescriptor)functionDescriptor.getValueParameters().get(1));
      ReflectionTypes.Companion reflectionTypes = ReflectionTypes.Companion;
      ConfigStore kPropertyType = reflectionTypes.createKPropertyStarType(DescriptorUtilsKt.getModule(secondParameter));
      // If no KProperty<*> type can be built for the module, the check fails.
      if (kPropertyType != null) {
         ConfigStore secondParameterType = secondParameter.getType();
         // The argument order tests KProperty<*> against the parameter type. For example, a
         // parameter typed Any? becomes Any, which KProperty<*> is a subtype of, so the check
         // passes.
         if (TypeUtilsKt2.isSubtypeOf(kPropertyType, TypeUtilsKt2.makeNotNullable(secondParameterType))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String getDescription() {
      return description;
   }
}
