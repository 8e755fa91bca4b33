/*
 * Describes a key-value store that reads long and string values with caller defaults and lists
 * keys by prefix. Writes go through a chained BatchEditor that ends with apply or commit, and
 * listeners, optionally limited to a namespace, hear changes until their subscription is closed.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface KeyValueStorage {

    @NonNull
    ObservableSubscription observeChanges(@Nullable String namespace, @NonNull ObservableListener listener);

    long getLong(@NonNull String name, long defaultValue);

    @NonNull
    BatchEditor edit();

    @NonNull
    List<String> keysForPrefix(@NonNull String prefix);

    @NonNull
    String getString(@NonNull String name, @NonNull String defaultValue);

    interface BatchEditor {

        void apply();

        void commit();

        @NonNull
        BatchEditor remove(@NonNull String name);

        @NonNull
        BatchEditor putString(@NonNull String name, @Nullable String value);

        @NonNull
        BatchEditor putLong(@NonNull String name, long value);

        /**
         * Takes a long like putLong, so a value written here can be read back with getLong.
         */
        @NonNull
        BatchEditor putInt(@NonNull String name, long value);
    }
}
