/*
 * Reads and replaces List fields stored at a raw offset inside a message object through
 * UnsafeAccess. makeImmutableListAt freezes the field's list in place or writes back a read-only
 * view. mutableListAt returns a list the caller can add to, replacing empty, unmodifiable or
 * frozen lists with mutable ones that have 10 spare slots. The value at the offset is cast to
 * List, so the offset must hold one.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FullListFieldSchema extends ListFieldAccessor {
    /**
     * Class of the wrapper Collections returns, used to spot lists that are already
     * unmodifiable.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // unnamed.ListFieldAccessor
    public final void makeImmutableListAt(long offset, Object message) {
        List unmodifiableList;
        List list = (List) UnsafeAccess.MEMORY.getObject(offset, message);
        // LazyStrings lists supply their own unmodifiable view, which keeps their lazy string
        // form.
        if (list instanceof LazyStrings) {
            unmodifiableList = ((LazyStrings) list).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // A list that is both NonBoxingCollection and ProtoList is frozen by clearing
            // isMutable rather than wrapped, so the field keeps the same object and nothing is
            // written back.
            if ((list instanceof NonBoxingCollection) && (list instanceof ProtoList)) {
                AbstractProtoList protoList = (AbstractProtoList) ((ProtoList) list);
                if (protoList.isMutable) {
                    protoList.isMutable = false;
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            // The list is already a Collections unmodifiable wrapper, so the field is left as it
            // is.
            return;
        }
        UnsafeAccess.putObject(message, offset, unmodifiableList);
    }

    @Override // unnamed.ListFieldAccessor
    public final List mutableListAt(long offset, Object message) {
        List mutableCopyWithCapacity;
        List list = (List) UnsafeAccess.MEMORY.getObject(offset, message);
        // Any empty list is replaced, even a mutable one, by a new list of the same family with
        // capacity 10, and that new list is stored in the field.
        if (list.isEmpty()) {
            if (list instanceof LazyStrings) {
                mutableCopyWithCapacity = new LazyStringArray(10);
            } else if (!(list instanceof NonBoxingCollection) || !(list instanceof ProtoList)) {
                mutableCopyWithCapacity = new ArrayList(10);
            } else {
                mutableCopyWithCapacity = ((ProtoList) list).mutableCopyWithCapacity(10);
            }
            UnsafeAccess.putObject(message, offset, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // For example, a 3-element unmodifiable list becomes an ArrayList with capacity 13
            // holding the same 3 elements.
            ArrayList arrayList = new ArrayList(list.size() + 10);
            arrayList.addAll(list);
            UnsafeAccess.putObject(message, offset, arrayList);
            return arrayList;
        } else if (list instanceof UnmodifiableLazyStrings) {
            LazyStringArray lazyStringArray = new LazyStringArray(((UnmodifiableLazyStrings) list).list.size() + 10);
            lazyStringArray.addAll((UnmodifiableLazyStrings) list);
            UnsafeAccess.putObject(message, offset, lazyStringArray);
            return lazyStringArray;
        } else if ((list instanceof NonBoxingCollection) && (list instanceof ProtoList)) {
            ProtoList protoList = (ProtoList) list;
            // A proto list that is still mutable is returned as it is; a frozen one is copied with
            // 10 extra capacity, so 4 elements give a capacity of 14.
            if (!((AbstractProtoList) protoList).isMutable) {
                List mutableCopy = protoList.mutableCopyWithCapacity(list.size() + 10);
                UnsafeAccess.putObject(message, offset, mutableCopy);
                return mutableCopy;
            }
        }
        // Any other list, such as an ArrayList already in the field, is returned unchanged and the
        // field is not rewritten.
        return list;
    }
}
