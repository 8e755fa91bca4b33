/*
 * Checks TestService's helpers that read a raw resource by name as text, as a JSON object and as
 * PartnerApiCredentials, and that an unknown name throws Resources.NotFoundException.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestServiceTest {

    /**
     * Robolectric's application context supplies the resources the helpers look up.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readResourceReturnsTheTextAsWritten() throws Exception {
        // The expected text keeps its trailing newline, so the content comes back exactly as
        // stored.
        assertEquals("Hello, raw resource\n", TestService.readResource(context, "greeting"));
    }

    @Test
    public void readResourceJsonReturnsTheValues() throws Exception {
        assertEquals("partner", TestService.readResourceJson(context, "credentials").getString("login"));
    }

    @Test
    public void readCredentialsReturnsLoginAndPassword() throws Exception {
        // Reads the same named resource that the JSON test above reads.
        PartnerApiCredentials credentials = TestService.readCredentials(context, "credentials");
        assertEquals("partner", credentials.getLogin());
        assertEquals("s3cret", credentials.getPassword());
    }

    @Test(expected = Resources.NotFoundException.class)
    public void unknownNameThrowsNotFound() throws Exception {
        TestService.readResource(context, "missing");
    }
}
