/*
 * Checks that FakeTrackerDelegate starts with no events, counts each tracked event, and exposes
 * the last one with its name and its Bundle.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FakeTrackerDelegateTest {

    @Test
    public void recordsEventsInOrder() {
        FakeTrackerDelegate tracker = new FakeTrackerDelegate();
        assertTrue(tracker.noEvents());
        Bundle extras = new Bundle();
        tracker.track("first", new Bundle());
        tracker.track("second", extras);
        assertEquals(2, tracker.numberOfEvents());
        assertEquals("second", tracker.lastEvent().getEvent());
        // assertSame checks that the fake keeps the caller's own Bundle object and not an equal
        // copy.
        assertSame(extras, tracker.lastEvent().getBundle());
    }
}
