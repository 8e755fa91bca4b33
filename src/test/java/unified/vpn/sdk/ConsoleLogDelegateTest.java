/*
 * Checks that ConsoleLogDelegate writes digits, a hyphen, the tag and the message as one line to
 * standard output, and the throwable's stack trace to standard error.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsoleLogDelegateTest {

    @Test
    public void logPrintsTimeTagAndMessageThenStackTrace() {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        ByteArrayOutputStream traced = new ByteArrayOutputStream();
        // The true argument turns on autoflush, so the bytes are already in the buffers when the
        // asserts read them.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(traced, true));
        try {
            new ConsoleLogDelegate().log(6, new IllegalStateException("boom"), "Tag", "message");
        } finally {
            // Restores the real streams even if log throws, so later tests still print to the
            // console.
            System.setOut(out);
            System.setErr(err);
        }
        // Matches a line such as "12345-Tag: message" followed by exactly one line break and
        // nothing else.
        assertTrue(printed.toString().matches("\\d+-Tag: message\\R"));
        assertTrue(traced.toString().contains("IllegalStateException: boom"));
    }
}
