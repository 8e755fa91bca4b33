/*
 * Exercises InMemoryStorage through the KeyValueStorage interface: values written by the chained
 * editor, listing keys by prefix, and change notifications filtered by namespace.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InMemoryStorageTest {

    /**
     * JUnit creates a new test instance for each method, so every test starts with empty storage.
     */
    private final InMemoryStorage storage = new InMemoryStorage();

    @Test
    public void keepsWhatTheEditorPutsAndRemoves() {
        storage.edit().putString("s", "text").putLong("l", 5).putInt("i", 7).putString("n", null).apply();
        assertEquals("text", storage.getString("s", "d"));
        assertEquals(5, storage.getLong("l", -1));
        // A value written with putInt is read back through getLong.
        assertEquals(7, storage.getLong("i", -1));
        // A string entry read as a long yields the default -1 instead of failing.
        assertEquals(-1, storage.getLong("s", -1));
        // Putting null for "n" leaves no value behind, so getString falls back to the default "d".
        assertEquals("d", storage.getString("n", "d"));
        storage.edit().remove("l").commit();
        assertEquals(-1, storage.getLong("l", -1));
    }

    @Test
    public void keysForPrefixReturnsJustTheMatchingKeys() {
        // There is no apply or commit here, yet the test expects the writes to be visible at once.
        storage.edit().putString("a.one", "1").putLong("a.two", 2).putString("b.one", "3");
        assertEquals(new HashSet<>(Arrays.asList("a.one", "a.two")), new HashSet<>(storage.keysForPrefix("a.")));
    }

    @Test
    public void listenersHearChangesInTheirNamespaceUntilClosed() {
        List<String> inA = new ArrayList<>();
        List<String> all = new ArrayList<>();
        ObservableSubscription subscription = storage.observeChanges("a.", inA::add);
        storage.observeChanges(null, all::add);
        storage.edit().putString("a.one", "1").putLong("b.one", 2);
        subscription.close();
        storage.edit().putInt("a.two", 3).remove("b.one");
        // Only "a.one" is recorded, because "b.one" is outside the "a." prefix and "a.two" came
        // after close.
        assertEquals(Collections.singletonList("a.one"), inA);
        // The listener with a null namespace hears every key in order, including the removal of
        // "b.one", which counts as a change.
        assertEquals(Arrays.asList("a.one", "b.one", "a.two", "b.one"), all);
    }
}
