/*
 * Records tracked events in memory, in arrival order, so a test can check whether any events
 * arrived, how many, and which came last. Each track call appends one EventHistory that pairs the
 * event key with its extras bundle.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

class FakeTrackerDelegate implements Tracker.TrackerDelegate {

    @NonNull
    private final List<EventHistory> history = new ArrayList<>();

    @Override
    public void track(@NonNull String key, @NonNull Bundle extras) {
        history.add(new EventHistory(key, extras));
    }

    boolean noEvents() {
        return history.size() == 0;
    }

    int numberOfEvents() {
        return history.size();
    }

    @Nullable
    EventHistory lastEvent() {
        // On an empty history the index is -1 and ArrayList.get throws IndexOutOfBoundsException
        // instead of returning null, so check noEvents first.
        return history.get(history.size() - 1);
    }

    static class EventHistory {

        @NonNull
        private final String event;
        @NonNull
        private final Bundle bundle;

        EventHistory(@NonNull String event, @NonNull Bundle bundle) {
            this.event = event;
            this.bundle = bundle;
        }

        @NonNull
        public String getEvent() {
            return event;
        }

        @NonNull
        public Bundle getBundle() {
            return bundle;
        }
    }
}
