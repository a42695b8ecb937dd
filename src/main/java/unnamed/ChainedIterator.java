/*
 * Iterates over two iterators in turn, draining first before second. With value 0 every element is
 * wrapped in zzat: Integers from first are converted through toString, and elements from second
 * are cast to String. Any other value passes elements through unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
	@Override
	public final boolean hasNext() {
		switch (value) {
			case 0:
				return first.hasNext() || second.hasNext();
			default:
				return first.hasNext() || second.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (value) {
			case 0:
				if (first.hasNext()) {
					return new zzat(((Integer) first.next()).toString());
				} else if (second.hasNext()) {
					return new zzat((String) second.next());
				} else {
					// With both iterators exhausted, mode 0 calls ErrorReporter.noSuchElement and
					// returns null if that call returns.
					ErrorReporter.noSuchElement();
					return null;
				}
			default:
				// In pass-through mode, second.next() decides what happens once both iterators are
				// exhausted.
				return (first.hasNext()) ? first.next() : second.next();
		}
	}

	public final int value;
	public final Iterator first;
	public final Iterator second;

	public ChainedIterator(final Iterator first, final Iterator second, final int value) {
		this.value = value;
		this.first = first;
		this.second = second;
	}
}
