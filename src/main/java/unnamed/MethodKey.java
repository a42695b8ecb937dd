/*
 * A hash key for a reflective Method, which is made accessible at construction. Equality and
 * hashing use only the method name and the given parameter count, so overloads with the same name
 * and count, or same-named methods from different classes, compare equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int parameterCount;
    public final Method method;

    public MethodKey(Method method, int parameterCount) {
        this.parameterCount = parameterCount;
        this.method = method;
        method.setAccessible(true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        if (this.parameterCount != methodKey.parameterCount || !this.method.getName().equals(methodKey.method.getName())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, name "run" with count 2 hashes to "run".hashCode() + 62.
        return this.method.getName().hashCode() + (this.parameterCount * 31);
    }
}
