/*
 * Reflective task that calls a static method with the host's context and stores the Long it
 * returns in the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask2 extends ReflectiveTask {
   public ReflectiveLongTask2(TaskHost taskHost, String ignoredClassName, String ignoredMethodName, TaskParams params, int index, int ignoredCode) {
      super(
         taskHost,
         "Ls+ZUCEdSGy+47NpfWc5WNy2WCTB2lhysvWY8PCvkdyqiw8HkO3XVSxwPIsY4tvv",
         "1yJaDnXEM3em29nHb3kYjIOvpW6Mkce5Fji3syGd7T0=",
         params,
         index,
         12
      );
   }

   @Override
   public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
      // -1 is stored first, so the builder holds -1 whenever invoke throws and the second setValue
      // never runs.
      builder.setValue(-1L);
      builder.setValue((Long) method.invoke(null, host.getContext()));
   }
}
