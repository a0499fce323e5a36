package app.testing;

import static org.junit.Assert.fail;

import com.ralrobex.wanplus_api.net.ApiHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Starts the server stand-in on a free port for each test and points the app's setting at it. */
public class ServerRule extends ExternalResource {
    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start(0);
        ApiHelper.setBaseUrl("http://127.0.0.1:" + server.port() + "/");
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Gives answers that may still come time to arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
