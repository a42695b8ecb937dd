/*
 * Forward-only iterator over a zzjd. It reads elements by index through k, from 0 up to the size
 * read at construction, and does not support removal.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.internal.measurement.zzjd;

public final class ElementIterator implements zziy {
    public final zzjd source;
    public int position;
    public final int size;

    public ElementIterator(zzjd source) {
        this.source = source;
        this.position = 0;
        // The size is read once here, so elements added to the source later are not visited.
        this.size = source.l();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (this.position < this.size) {
            zzjd source = this.source;
            int i = this.position;
            this.position = i + 1;
            return source.k(i);
        }
        // Past the end, this reports through ErrorReporter and returns null rather than throwing
        // NoSuchElementException.
        ErrorReporter.report();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
