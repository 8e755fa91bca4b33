/*
 * Handle for a registered change listener, which close detaches.
 */
package unified.vpn.sdk;

public interface ObservableSubscription {

    void close();
}
