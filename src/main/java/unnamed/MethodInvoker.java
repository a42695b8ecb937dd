/*
 * Invokes a reflected Method, treating the first argument as receiver and the rest as call
 * arguments, after CallerChecks validates the array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodInvoker extends ReflectiveCaller {
   public MethodInvoker(Method method, List list) {
      super(method, list);
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      CallerChecks.checkArguments(this, args);
      Object receiver = args[0];
      Object[] rest;
      // With only the receiver present, the method is called with an empty argument array.
      if (args.length <= 1) {
         rest = new Object[0];
      } else {
         rest = ArrayCopies.copyOfRange(args, 1, args.length);
      }

      Object[] callArgs = Arrays.copyOf(rest, rest.length);
      return method.invoke(receiver, callArgs);
   }
}
