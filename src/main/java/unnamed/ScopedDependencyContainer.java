/*
 * Wraps a ComponentLookup so that a component can obtain only the dependencies its descriptor
 * declares. The constructor sorts each declared dependency type into one of five sets by its
 * injection mode and kind. Each getter checks its own set and then forwards to the delegate, or
 * reports an undeclared dependency through Assertions. The sets are unmodifiable views of builders
 * that only the constructor holds, so the permissions are fixed after construction.
 */
package unnamed;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class ScopedDependencyContainer extends IntentLauncher {
   public final Set singleDependencies;
   public final Set providerDependencies;
   public final Set deferredDependencies;
   public final Set setDependencies;
   public final Set providerSetDependencies;
   public final Set publishedEvents;
   public final ComponentLookup delegate;

   public ScopedDependencyContainer(ComponentDescriptor descriptor, ComponentLookup delegate) {
      HashSet single = new HashSet();
      HashSet provider = new HashSet();
      HashSet deferred = new HashSet();
      HashSet set = new HashSet();
      HashSet providerSet = new HashSet();
      Set dependencies = descriptor.dependencies;
      Set publishedEvents = descriptor.publishedEvents;
      // Sorting rules: injection 0 goes to set when kind is 2, otherwise to single. Injection 2
      // goes to deferred whatever the kind. Any other injection goes to providerSet when kind is
      // 2, otherwise to provider. Example: injection 1 with kind 2 lands in providerSet.
      for (Dependency dependency : (Set<Dependency>) dependencies) {
         int injection = dependency.injection;
         int kind = dependency.kind;
         boolean direct = injection == 0;
         Class type = dependency.type;
         if (direct) {
            if (kind == 2) {
               set.add(type);
            } else {
               single.add(type);
            }
         } else {
            if (injection == 2) {
               deferred.add(type);
            } else if (kind == 2) {
               providerSet.add(type);
            } else {
               provider.add(type);
            }
         }
      }
      // Declaring any published event grants access to EventPublisher, which getInstance then
      // restricts to those events.
      if (!publishedEvents.isEmpty()) {
         single.add(EventPublisher.class);
      }
      this.singleDependencies = Collections.unmodifiableSet(single);
      this.providerDependencies = Collections.unmodifiableSet(provider);
      this.deferredDependencies = Collections.unmodifiableSet(deferred);
      this.setDependencies = Collections.unmodifiableSet(set);
      this.providerSetDependencies = Collections.unmodifiableSet(providerSet);
      // Stored as given rather than copied, so it is the descriptor's own set.
      this.publishedEvents = publishedEvents;
      this.delegate = delegate;
   }

   @Override
   public final Object getInstance(Class type) {
      if (this.singleDependencies.contains(type)) {
         Object instance = this.delegate.getInstance(type);
         // An EventPublisher request returns a new RestrictedEventPublisher on every call, which
         // hands the delegate's instance only the event types this component declared.
         if (!type.equals(EventPublisher.class)) {
            return instance;
         }
         EventPublisher publisher = (EventPublisher) instance;
         return new RestrictedEventPublisher(this.publishedEvents, publisher);
      } else {
         // Each getter passes its own pair of message strings, so the report names the requested
         // wrapper (plain, Provider, Set, Provider of Set or Deferred). The null return is reached
         // only if the report does not throw.
         Assertions.undeclaredDependency(type, ".", "Attempting to request an undeclared dependency ");
         return null;
      }
   }

   @Override
   public final InstanceProvider getSetProvider(Class type) {
      // Only types declared with injection other than 0 or 2 and kind 2 pass this check.
      if (this.providerSetDependencies.contains(type)) {
         return this.delegate.getSetProvider(type);
      } else {
         Assertions.undeclaredDependency(type, ">>.", "Attempting to request an undeclared dependency Provider<Set<");
         return null;
      }
   }

   @Override
   public final Set getSet(Class type) {
      if (this.setDependencies.contains(type)) {
         return this.delegate.getSet(type);
      } else {
         Assertions.undeclaredDependency(type, ">.", "Attempting to request an undeclared dependency Set<");
         return null;
      }
   }

   @Override
   public final InstanceProvider getProvider(Class type) {
      if (this.providerDependencies.contains(type)) {
         return this.delegate.getProvider(type);
      } else {
         Assertions.undeclaredDependency(type, ">.", "Attempting to request an undeclared dependency Provider<");
         return null;
      }
   }

   @Override
   public final DeferredInstance getDeferred(Class type) {
      // Contains every type declared with injection 2, whatever its kind.
      if (this.deferredDependencies.contains(type)) {
         return this.delegate.getDeferred(type);
      } else {
         Assertions.undeclaredDependency(type, ">.", "Attempting to request an undeclared dependency Deferred<");
         return null;
      }
   }
}
