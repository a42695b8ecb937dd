package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UtilHelpersTest {

    @Test
    public void lruCacheDropsTheOldestWhenFull() {
        LruCache<Integer> queue = new LruCache<>(3);
        for (int i = 1; i <= 5; i++) queue.offer(i);
        assertEquals(Arrays.asList(3, 4, 5), new ArrayList<>(queue));
    }

    @Test
    public void mapHelpers() {
        Map<String, Object> map = new HashMap<>();
        Object first = AppUtils.getOrPut(map, "a", ArrayList::new);
        assertTrue(first == AppUtils.getOrPut(map, "a", ArrayList::new));
        assertEquals("a", AppUtils.findKey(map, first));
        assertEquals("a", AppUtils.findKey(first, map));
        assertEquals(7L, AppUtils.getOrDefault(map, "b", 7L));
    }

    @Test
    public void removeDuplicatesKeepsTheFirst() {
        List<String> list = new ArrayList<>(Arrays.asList("a1", "b1", "a2", "c1", "b2"));
        AppUtils.removeDuplicates(list, (x, y) -> Character.compare(x.charAt(0), y.charAt(0)));
        assertEquals(Arrays.asList("a1", "b1", "c1"), list);
    }

    @Test
    public void postDelayedRunsOnTheMainLooper() {
        boolean[] ran = {false};
        AppUtils.postDelayed(100L, () -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        assertFalse(ran[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(ran[0]);
    }

    @Test
    public void stringJoins() {
        assertEquals("Received: x", StringUtils2.prepend("x", "Received: "));
        assertEquals("app.CPProvider", StringUtils2.concat("app", ".CPProvider"));
        assertEquals("Missing: a", StringUtils.withPrefix(new StringBuilder("a"), "Missing: "));
    }

    @Test
    public void combineHashFollowsTheThirtyOneRule() {
        assertEquals(31 * (31 * 17 + "key".hashCode()), ListenerUtils.combineHash(527, 31, "key"));
        assertEquals(527 * 31, ListenerUtils.combineHash(527, 31, null));
    }

    @Test
    public void clearFallbackRemovesRejectedItems() {
        // Items 0..1 kept, 2..3 already judged removed, 4 kept, the rest checked by the predicate.
        List<Integer> list = new ArrayList<>(Arrays.asList(0, 1, 9, 9, 4, 9, 6));
        ErrorReporter.clearFallback(list, (Object o) -> ((Integer) o) == 9, 2, 4);
        assertEquals(Arrays.asList(0, 1, 4, 6), list);
    }

    @Test(expected = IllegalStateException.class)
    public void failThrows() {
        Preconditions2.fail("Check failed.");
    }
}
