/*
 * Receives leveled, tagged log messages with an optional throwable and format arguments, and may
 * return a dump file for a temporary directory.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface LogDelegate {

    void log(int level, @Nullable Throwable th, @NonNull String tag, @NonNull String msg, @Nullable Object... args);

    @Nullable
    File getLogDump(@NonNull File tmpDir);
}
