/*
 * Describes one component by the interfaces it provides, its dependencies, scope and type codes,
 * the factory that produces it and the events it publishes. Each set is wrapped read-only at
 * construction. builderFor starts a ComponentBuilder for one interface, and create builds a
 * descriptor directly around a ready instance.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;
import java.util.Collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final Set<Class<?>> interfaces;
    public final Set dependencies;
    public final int scope;
    public final int componentType;
    public final ComponentFactory factory;
    public final Set<Class<?>> publishedEvents;

    public ComponentDescriptor(
            Set<Class<?>> interfaces,
            Set dependencies,
            int scope,
            int componentType,
            ComponentFactory factory,
            Set<Class<?>> publishedEvents) {
        // unmodifiableSet gives a read-only view, not a copy; create passes fresh HashSet copies,
        // so no caller keeps a handle on the backing sets.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.scope = scope;
        this.componentType = componentType;
        this.factory = factory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    public static ComponentBuilder builderFor(Class<?> anInterface) {
        return new ComponentBuilder(anInterface, new Class[0]);
    }

    public static ComponentDescriptor create(Object instance, Class<?> anInterface, Class<?>... interfaces) {
        Set<Class<?>> s1 = new HashSet();
        Set s2 = new HashSet();
        Set<Class<?>> s3 = new HashSet();
        s1.add(anInterface);

        // Only the extra interfaces are null-checked, all before any is added; anInterface goes in
        // unchecked, and duplicates collapse in the set.
        for (Class<?> additionalInterface : interfaces) {
            IntentLauncher.checkNotNull(additionalInterface, "Null interface");
        }

        Collections.addAll(s1, interfaces);
        // The instance is wrapped in InstanceFactory with kind 1; scope and type are both 0, and
        // the dependency and event sets are empty.
        return new ComponentDescriptor(new HashSet(s1), new HashSet(s2), 0, 0, new InstanceFactory(instance, 1), s3);
    }

    @Override
    public final String toString() {
        // For a create call on a top-level interface Foo this gives Component<[interface Foo]>{0,
        // type=0, deps=[]}.
        return "Component<"
        + Arrays.toString(this.interfaces.toArray())
        + ">{"
        + this.scope
        + ", type="
        + this.componentType
        + ", deps="
        + Arrays.toString(this.dependencies.toArray())
        + "}";
    }
}
