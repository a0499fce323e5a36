/*
 * Launches one app screen under Robolectric against a local ApiServer and writes out what the
 * screen shows. The system properties port, route, extras, millis and png choose the server port,
 * the screen, its string extras, how long the main looper runs and where the image is saved. After
 * the looper has run, it prints each visible non-empty text of the screen, then of the latest
 * dialog if one is still showing. Both are drawn into one bitmap, which is saved as a PNG.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrobex.wanplus_api.net.ApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import app.router.PageRouter;
import app.router.RoutePaths;
import server.ApiServer;

/**
 * The start under the host: starts the server stand-in, launches the screen of -Droute (default
 * the launcher) under Robolectric with the string extras of -Dextras (key=value[,key=value]), runs
 * it for -Dmillis (default 1500), prints the texts on screen and saves a PNG of it, with the window
 * shown over it if any, to -Dpng (default target/screen.png).
 * Run: mvn -q test -Dtest=Start [-Droute=/main/splash_activity] [-Dextras=key=value]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void launch() throws Exception {
        // Port 0, the default, lets the system pick a free port; ApiHelper is pointed at that port
        // so the screen's requests reach this server.
        ApiServer server = ApiServer.start(Integer.getInteger("port", 0));
        ApiHelper.setBaseUrl("http://127.0.0.1:" + server.port() + "/");
        String route = System.getProperty("route", RoutePaths.SPLASH_ACTIVITY);
        Intent intent = PageRouter.intent(RuntimeEnvironment.getApplication(), route);
        // An intent without a component names no activity, so the run stops with the route in the
        // message.
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("no screen in this project at " + route);
        }
        // Each entry is split at its first "=": "a=1,b=x=y" gives a="1" and b="x=y". Entries
        // without "=" are skipped, and no value can contain a comma.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        // The route decides which activity class is built; setup takes it through create, start
        // and resume.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Advances the main looper 100 ms at a time and sleeps 20 ms of real time between steps,
        // so that work on other threads, such as server replies, can post back. millis is rounded
        // up to whole steps: 1500 gives 15 steps, and 1550 gives 16 steps, or 1600 ms.
        for (long run = 0; run < Long.getLong("millis", 1500); run += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + screen.getName() + " at " + route + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog window = ShadowDialog.getLatestDialog();
        // Only the latest dialog is used, and only while it is showing. It is drawn centred: a
        // screen 1080 wide and a dialog 800 wide shift it 140 px to the right.
        if (window != null && window.isShowing()) {
            View top = window.getWindow().getDecorView();
            System.out.println("window over the screen:");
            printTexts(top);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        String png = System.getProperty("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
        server.stop();
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so its children are not visited; the
        // rest are walked depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
