/*
 * Wraps a SparseBooleanArray and gives it equality and hashing. keyAt checks the index against the
 * array size before reading. On SDK 24 and later, equals and hashCode defer to the array itself.
 * Below 24 they compare and hash only the keys, in index order.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;
import android.util.SparseBooleanArray;

public final class TrackSet {
	public final SparseBooleanArray values;

	public TrackSet(SparseBooleanArray values) {
		this.values = values;
	}

	public final int keyAt(int index) {
		Preconditions.checkElementIndex(index, this.values.size());
		return this.values.keyAt(index);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof TrackSet)) {
			return false;
		} else {
			TrackSet other = (TrackSet) obj;
			Object ownValues = this.values;
			SparseBooleanArray otherValues = other.values;
			// Below SDK 24, two sets are equal when they hold the same keys in the same index
			// order. The stored boolean values are not compared.
			if (Util.SDK_INT < 24) {
				if (this.values.size() != otherValues.size()) {
					return false;
				} else {
					for (int i = 0; i < this.values.size(); ++i) {
						if (this.keyAt(i) != other.keyAt(i)) {
							return false;
						}
					}

					return true;
				}
			} else {
				return ownValues.equals(otherValues);
			}
		}
	}

	@Override
	public final int hashCode() {
		int sdkInt = Util.SDK_INT;

		if (sdkInt < 24) {
			int hash = this.values.size();

			for (int i = 0; i < this.values.size(); ++i) {
				// For keys {2,5}, the hash starts at size 2, becomes 2*31+2 = 64, then 64*31+5 =
				// 1989.
				hash = hash * 31 + this.keyAt(i);
			}

			return hash;
		} else {
			return this.values.hashCode();
		}
	}

}
