/*
 * Extends BaseCollector with collect(), which enqueues one CollectTask, with code 16 when mode is
 * 0 and 12 otherwise. Building from a plain BaseCollector leaves collectors and properties null.
 * Copying from another SessionDataCollector sets mode 1, creates an empty properties map and fills
 * collectors with five sub-collectors in a fixed order. The two static arrays list eighteen
 * standard data categories and a single origin-attribute category.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

public final class SessionDataCollector extends BaseCollector {
    public static final DataCategory[] standardParams = new DataCategory[]{
        DataCategory.SESSION_INFO,
        DataCategory.APP_INFO,
        DataCategory.REPORTED_ID,
        DataCategory.DEVICE_PROPERTIES,
        DataCategory.NOTIFICATION,
        DataCategory.REFERRER,
        DataCategory.LAUNCH_OPTIONS,
        DataCategory.CONSENT,
        DataCategory.APP_STATE,
        DataCategory.NETWORK,
        DataCategory.LOCALE,
        DataCategory.TIMEZONE,
        DataCategory.APP_ORIENTATION,
        DataCategory.DYNAMIC_SESSION_INFO,
        DataCategory.LOCATION,
        DataCategory.USER_ID,
        DataCategory.BIRTHDATE,
        DataCategory.GENDER
    };
    public static final DataCategory[] originParams = new DataCategory[]{
        DataCategory.ORIGIN_ATTRIBUTE
    };
    // 0 when built from a plain collector, 1 when copied from another session collector
    public final int mode;
    /**
     * Declared as Object but holds an ArrayList of sub-collectors in mode 1; null in mode 0.
     */
    public Object collectors;
    public AbstractMap properties;

    public SessionDataCollector(BaseCollector collector) {
        super(collector);
        mode = 0;
    }

    @Override
    public final void collect(CollectionRequest collectionrequest) {
        switch (mode) {
            case 0:
                // The false flag and the code are the only difference between the two modes at
                // collection time, and the task gets this collector and the request.
                enqueue(new CollectTask(this, collectionrequest, false, 16));
                return;

            default:
                enqueue(new CollectTask(this, collectionrequest, false, 12));
                return;
        }
    }

    /**
     * Java picks this constructor over the BaseCollector one whenever the argument's static type
     * is SessionDataCollector, since it is the more specific overload.
     */
    public SessionDataCollector(SessionDataCollector sessionDataCollector) {
        super(sessionDataCollector);
        mode = 1;
        this.properties = new HashMap();
        ArrayList arrayList = new ArrayList();
        this.collectors = arrayList;
        arrayList.add(new DeviceInfoCollector());
        NetworkCollector networkCollector = new NetworkCollector();
        // The network collector is the only one configured before it is added, with kind set to 0.
        networkCollector.kind = 0;
        arrayList.add(networkCollector);
        arrayList.add(new LocaleCollector());
        arrayList.add(new TimezoneCollector());
        arrayList.add(new LocationCollector());
    }
}
