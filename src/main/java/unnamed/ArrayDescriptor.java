/*
 * kotlinx.serialization descriptor for arrays; the list-like behaviour comes from
 * ListLikeDescriptor.
 */
package unnamed;

import kotlinx.serialization.internal.ListLikeDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Descriptor for an array of the given element descriptor.
 */
public final class ArrayDescriptor extends ListLikeDescriptor {
    public final String arrayName;

    public ArrayDescriptor(SerialDescriptor elementSerialDescriptor) {
        super(elementSerialDescriptor);
        // The name is the element's serial name plus "Array", so an element named "kotlin.Int"
        // gives "kotlin.IntArray".
        this.arrayName = elementSerialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
