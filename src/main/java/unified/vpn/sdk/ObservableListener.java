/*
 * Callback that receives the name of each changed key.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface ObservableListener {

    void onChange(@NonNull String key);
}
