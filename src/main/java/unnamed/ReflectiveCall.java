/*
 * Invokes a stored Method on a receiver fixed at construction. Each call checks the arguments
 * through CallerChecks, copies the array and passes the copy to Method.invoke. The superclass
 * receives EmptyTypeList.INSTANCE as its type list.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveCall extends MethodCaller implements BoundCaller {
	@Override
	public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
		CallerChecks.checkArguments(this, args);
		final Object[] arguments = Arrays.copyOf(args, args.length);
		// Method.invoke wraps any exception thrown by the invoked method in an
		// InvocationTargetException.
		return super.method.invoke(this.receiver, arguments);
	}

	public final Object receiver;

	public ReflectiveCall(final Method method, final Object receiver) {
		super(method, EmptyTypeList.INSTANCE);
		this.receiver = receiver;
	}
}
