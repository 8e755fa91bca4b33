/*
 * Writes each log call to standard output as a timestamp, tag and message, then prints any
 * throwable's stack trace; level and args are ignored, and no dump file is offered.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class ConsoleLogDelegate implements LogDelegate {

    public final static String SEP = "-";
    public final static String COLUMN = ": ";

    @Override
    public void log(
            int level,
            @Nullable Throwable th,
            @NonNull String tag,
            @NonNull String msg,
            @Nullable Object... args) {

        // Milliseconds since the epoch, then "-", the tag, ": " and the message, e.g. tag "Net"
        // and message "up" give "…-Net: up".
        System.out.println(System.currentTimeMillis() + SEP + tag + COLUMN + msg );

        if (th != null) {
            th.printStackTrace();
        }
    }
    @Override
    public @Nullable File getLogDump(@NonNull File tmpDir) {
        // Console output leaves nothing to collect, so callers get no dump file.
        return null;
    }
}
