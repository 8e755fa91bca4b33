package unified.vpn.sdk;

import androidx.annotation.Nullable;

/**
 * Credentials for a partner API, as parsed from JSON.
 */
public class PartnerApiCredentials {

    @Nullable
    private String login;
    @Nullable
    private String password;

    /**
     * Both fields stay null unless filled from JSON; there are no setters.
     */
    @Nullable
    public String getLogin() {
        return login;
    }

    @Nullable
    public String getPassword() {
        return password;
    }
}
