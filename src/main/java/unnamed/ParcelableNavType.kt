/*
 * A navigation argument type for a single Parcelable or Serializable class. Values are read
 * straight from the Bundle by key and written with putParcelable or putSerializable, depending on
 * what the value implements. Equality and hash depend only on the wrapped class, so two instances
 * for the same class are interchangeable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class ParcelableNavType(type: Class<*>) : BaseNavType(true) {
    @JvmField
    val type: Class<*>

    init {
        // Any class that implements neither interface is rejected before the field is set.
        if (Parcelable::class.java.isAssignableFrom(type)) {
        } else if (Serializable::class.java.isAssignableFrom(type)) {
        } else {
            GifElements.failWith(type, " does not implement Parcelable or Serializable.")
            throw NullPointerException()
        }

        this.type = type
    }

    override fun get(bundle: Bundle, path: String): Any? {
        return bundle.get(path)
    }

    override fun getName(): String {
        return this.type.name
    }

    override fun parseValue(bundle: String): Any? {
        throw UnsupportedOperationException("Parcelables don't support default values.")
    }

    override fun put(key: String, value: Any?, bundle0: Bundle) {
        // The cast result is discarded. The cast only makes a value of the wrong class fail with
        // ClassCastException before anything is stored. Null passes and is stored as a null
        // Parcelable.
        this.type.cast(value)
        if (value == null || value is Parcelable) {
            bundle0.putParcelable(key, value as Parcelable?)
        } else if (value is Serializable) {
            bundle0.putSerializable(key, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a subclass instance never compares equal.
        if (other != null && ParcelableNavType::class.java == other.javaClass) {
            return this.type == (other as ParcelableNavType).type
        }
        return false
    }

    override fun hashCode(): Int {
        val cls = this.type.hashCode()
        return cls
    }
}
