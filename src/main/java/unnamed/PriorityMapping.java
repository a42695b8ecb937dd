/*
 * Maps datatransport Priority values to ints and back using two tables filled once in the static
 * block: DEFAULT to 0, VERY_LOW to 1 and HIGHEST to 2. toValue reads the HashMap, and fromValue
 * reads the SparseArray built from it. A priority or int outside these three goes to ErrorReporter
 * or Preconditions2, and if that call returns, the result is 0 or null.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
	public static final SparseArray priorityByValue = new SparseArray<>();
	public static final HashMap valueByPriority = new HashMap<>();

	static {
		valueByPriority.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);
		// Building the reverse table from the forward map keeps the two directions consistent; for
		// example, 2 maps back to HIGHEST.
		for (final Priority key : (Set<Priority>) valueByPriority.keySet()) {
			priorityByValue.append((Integer) valueByPriority.get(key), key);
		}
	}

	public static int toValue(final Priority priority) {
		final Integer n = (Integer) valueByPriority.get(priority);
		if (n != null) {
			return n;
		}
		ErrorReporter.illegalState(priority, "PriorityMapping is missing known Priority value ");
		return 0;
	}

	public static Priority fromValue(final int n) {
		final Priority priority = (Priority) priorityByValue.get(n);
		if (priority != null) {
			return priority;
		}
		Preconditions2.throwIllegalArgument(StringUtils.withPrefix(n, "Unknown Priority for value "));
		return null;
	}
}
