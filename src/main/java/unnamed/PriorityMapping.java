package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
	public static final SparseArray priorityByValue = new SparseArray<>();
	public static final HashMap valueByPriority = new HashMap<>();

	static {
		valueByPriority.put(TransportPriority.DEFAULT, 0);
		valueByPriority.put(TransportPriority.VERY_LOW, 1);
		valueByPriority.put(TransportPriority.HIGHEST, 2);
		// The reverse table is built from the forward map, so the two agree. The values must be
		// unique, or a later key overwrites an earlier one.
		for (final TransportPriority key : (Set<TransportPriority>) valueByPriority.keySet()) {
			priorityByValue.append((Integer) valueByPriority.get(key), key);
		}
	}

	/**
	 * Every priority must be in the map. A missing one is reported, and 0 is returned only if that
	 * call returns.
	 */
	public static int toValue(final TransportPriority priority) {
		final Integer n = (Integer) valueByPriority.get(priority);
		if (n != null) {
			return n;
		}
		ErrorReporter.illegalState(priority, "PriorityMapping is missing known Priority value ");
		return 0;
	}

	/**
	 * Only 0, 1 and 2 resolve, e.g. 2 gives HIGHEST. Any other value is rejected.
	 */
	public static TransportPriority fromValue(final int n) {
		final TransportPriority priority = (TransportPriority) priorityByValue.get(n);
		if (priority != null) {
			return priority;
		}
		Preconditions2.throwIllegalArgument(MiscUtils.concatInt(n, "Unknown Priority for value "));
		return null;
	}
}
