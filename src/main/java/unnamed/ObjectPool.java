/*
 * Fixed-capacity stack pool. put and putUnique push onto the end of an array, acquire pops the
 * most recently added item, and items offered once the pool is full are dropped. The default
 * capacity is 256.
 */
package unnamed;

public class ObjectPool {
    public final Object[] items;
    public int size;

    public ObjectPool() {
        this(256);
    }

    public ObjectPool(int i) {
        // Capacity must be positive. Otherwise Preconditions2 fails, and throw null aborts the
        // constructor if that call returns.
        if (i > 0) {
            this.items = new Object[i];
        } else {
            Preconditions2.illegalArgument("The max pool size must be > 0");
            throw null;
        }
    }

    public Object acquire() {
        if (this.size <= 0) {
            return null;
        }
        int i = this.size - 1;
        Object obj = this.items[i];
        // getClass serves as a null check: a null slot throws NullPointerException.
        obj.getClass();
        // Clearing the slot removes the pool's reference to the object being handed out.
        this.items[i] = null;
        this.size--;
        return obj;
    }

    public void put(Object obj) {
        if (this.size < this.items.length) {
            this.items[this.size] = obj;
            this.size++;
        }
    }

    /**
     * Scans by identity, so the cost grows with size. A duplicate is reported via Preconditions2
     * and returns false; a full pool also returns false, whereas put gives no such signal.
     */
    public boolean putUnique(Object obj) {
        obj.getClass();
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == obj) {
                Preconditions2.illegalState("Already in the pool!");
                return false;
            }
        }
        if (this.size < this.items.length) {
            this.items[this.size] = obj;
            this.size++;
            return true;
        }
        return false;
    }
}
