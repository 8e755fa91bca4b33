/*
 * Holds key-value settings in a HashMap and notifies registered listeners on every write or
 * removal. observeChanges wraps each listener in a key-prefix filter. Editors from edit write
 * straight into the shared map and notify at once, so apply and commit have nothing to do. Changes
 * are visible before either of them is called.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This realization may be used for tests.
 */
public class InMemoryStorage implements KeyValueStorage {

    @NonNull
    private final Map<String, Object> objects = new HashMap<>();

    @NonNull
    private final List<ObservableListener> listeners = new CopyOnWriteArrayList<>();

    @NonNull
    @Override
    public ObservableSubscription observeChanges(@Nullable String namespace, @NonNull ObservableListener listener) {
        // A null namespace passes every key; otherwise the key must start with it, e.g. namespace
        // "vpn" passes "vpn.state" and "vpnx" but not "cfg.vpn".
        ObservableListener inNamespace = key -> {
            if (namespace == null || key.startsWith(namespace)) {
                listener.onChange(key);
            }
        };
        listeners.add(inNamespace);
        // Unsubscribing removes the same wrapper instance that was added; the copy-on-write list
        // lets this happen during notifyChange without breaking the iteration in progress.
        return () -> listeners.remove(inNamespace);
    }

    private void notifyChange(@NonNull String key) {
        for (ObservableListener listener : listeners) {
            listener.onChange(key);
        }
    }

    @Override
    public long getLong(@NonNull String name, long defaultValue) {
        Object o = objects.get(name);
        // Values from putLong and putInt are boxed as Long and read back here; a String or null
        // under the name yields the default.
        if (o instanceof Long) {
            return (long) o;
        }
        return defaultValue;
    }

    @NonNull
    @Override
    public BatchEditor edit() {
        return new InMemoryEditor(this);
    }

    @NonNull
    @Override
    public List<String> keysForPrefix(@NonNull String prefix) {
        // Keys come back in HashMap iteration order, not sorted; an empty prefix matches all keys.
        List<String> keys = new LinkedList<>();
        for (String key : objects.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @NonNull
    @Override
    public String getString(@NonNull String name, @NonNull String defaultValue) {
        Object o = objects.get(name);
        // A null stored by putString fails the instanceof test, so the default is returned.
        if (o instanceof String) {
            return (String) o;
        }
        return defaultValue;
    }

    /**
     * Each put or remove updates the enclosing storage's map and fires notifyChange immediately,
     * then returns this so calls can be chained.
     */
    class InMemoryEditor implements BatchEditor {

        @NonNull
        private final InMemoryStorage inMemoryStorage;

        public InMemoryEditor(@NonNull InMemoryStorage inMemoryStorage) {
            this.inMemoryStorage = inMemoryStorage;
        }

        @Override
        public void apply() {

        }

        @Override
        public void commit() {

        }

        @NonNull
        @Override
        public BatchEditor remove(@NonNull String name) {
            objects.remove(name);
            notifyChange(name);
            return this;
        }

        @NonNull
        @Override
        public BatchEditor putString(@NonNull String name, @Nullable String value) {
            objects.put(name, value);
            notifyChange(name);
            return this;
        }

        @NonNull
        @Override
        public BatchEditor putLong(@NonNull String name, long value) {
            objects.put(name, value);
            notifyChange(name);
            return this;
        }

        @NonNull
        @Override
        public BatchEditor putInt(@NonNull String name, long value) {
            // The value arrives as a long and is stored as Long, so getLong reads it back and
            // getString does not.
            objects.put(name, value);
            notifyChange(name);
            return this;
        }
    }

}
