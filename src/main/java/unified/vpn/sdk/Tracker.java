/*
 * Holds the delegate contract that receives named events with Bundle extras.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class Tracker {

    public interface TrackerDelegate {

        void track(@NonNull String key, @NonNull Bundle extras);
    }
}
