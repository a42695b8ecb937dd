package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * A critical section of datatransport's DefaultScheduler, chosen by kind. Kind 3 stores the event
 * and schedules an upload for its context (attempt 1); the scheduler keeps its event store and
 * work scheduler private, so they are read by reflection.
 */
public final class SchedulerTask implements SynchronizationGuard.CriticalSection<Object> {
    public final int kind;
    public final Object scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public SchedulerTask(int kind, Object scheduler, TransportContext transportContext, EventInternal event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 3:
                ((EventStore) LibraryInternals.get(scheduler, "eventStore")).persist(transportContext, event);
                ((WorkScheduler) LibraryInternals.get(scheduler, "workScheduler")).schedule(transportContext, 1);
                return null;
        }
        return null;
    }
}
