/*
 * Drives SplashActivity and the splash ad classes under Robolectric against the local API server
 * from ServerRule. It checks which reports reach the server, how the Skip label counts down and
 * that the activity finishes into MainActivity. scene() replaces the server's splash slot list, so
 * it must run before the activity is built; tests without it use the server's default list.
 * advance() moves looper time, while waitFor and settle poll until reports or views arrive. The
 * last tests build GromoreSplashAd and TtSplashAd directly and record their controller callbacks
 * with Counting.
 */
package app.splash;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrobex.module_main.R;
import com.ralrobex.module_main.ui.MainActivity;
import com.ralrobex.module_main.ui.SplashActivity;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.testing.ServerRule;
import callback.AdController;
import common.router.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Builds a splash slot for one platform and code id; every other field is fixed, so tests
     * differ only in platform and codeId.
     */
    private static AdGroupBean.AdConfig config(String platform, String codeId) {
        AdGroupBean.AdConfig config = new AdGroupBean.AdConfig();
        config.codeId = codeId;
        config.adSlot = "splash";
        config.platform = platform;
        config.adModel = "splash";
        config.isTouch = "0";
        return config;
    }

    private void scene(String platform, String codeId) {
        JsonArray list = new JsonArray();
        // Gson serialises the config with its field names, so the server's JSON state holds the
        // shape the app parses back.
        list.add(new com.google.gson.Gson().toJsonTree(config(platform, codeId)));
        // JsonObject.add replaces the existing splash member of adConfig, so the activity sees
        // exactly this one slot.
        rule.server.state().getAsJsonObject("adConfig").add("splash", list);
    }

    /** The actions of the reports that reached the server, sorted; a click report has none. */
    private List<String> actions(int count) {
        // Waits for at least count reports, then settle gives late ones time to arrive, so an
        // unexpected extra report still fails the caller's comparison. Reports with no action are
        // listed as click. Sorting removes arrival order; digits sort before letters, so 300 comes
        // before click.
        waitFor(() -> rule.server.reports().size() >= count);
        ServerRule.settle();
        List<String> actions = new ArrayList<>();
        for (JsonObject report : rule.server.reports()) {
            // Every report from the splash must carry scene_id splash.
            assertEquals("splash", report.get("scene_id").getAsString());
            actions.add(report.has("action") ? report.get("action").getAsString() : "click");
        }
        Collections.sort(actions);
        return actions;
    }

    private static void advance(long millis) {
        // Runs main-looper tasks that are due within millis of looper time, which drives
        // countdowns and delayed dismissals without real waiting.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void assertOpensMain(SplashActivity activity) {
        // Checks both that the splash is closing and that the next started intent targets
        // MainActivity.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static FrameLayout placeholder(SplashActivity activity) {
        ViewGroup container = activity.findViewById(R.id.splash_container);
        // The ad view reaches splash_container asynchronously, so this polls until a first child
        // exists and returns it as the ad's placeholder.
        waitFor(() -> container.getChildCount() > 0);
        return (FrameLayout) container.getChildAt(0);
    }

    /** The ad's Skip control: the last view the stand-in put on its placeholder. */
    private static TextView skipControl(FrameLayout ad) {
        // Depends on the Skip control being the last child; any child added after it would be
        // clicked instead.
        return (TextView) ad.getChildAt(ad.getChildCount() - 1);
    }

    @Test
    public void gromoreSplashShowsReportsAndMovesOnWhenSkipped() {
        // No scene call here, so the server's default splash slot is used; the loop below expects
        // its codeId 887001 in the reports.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> rule.server.reports().size() >= 2);
        // After the first two reports, 600 ms of looper time lets the ad show before its
        // placeholder is fetched.
        advance(600);
        FrameLayout ad = placeholder(activity);
        // The activity's own splash_skip stays hidden here because the ad brings its own Skip
        // control.
        assertEquals(View.GONE, activity.findViewById(R.id.splash_skip).getVisibility());
        ad.performClick();
        skipControl(ad).performClick();
        // Skip is clicked twice. The exact five expected actions show that the second click adds
        // no further report.
        skipControl(ad).performClick();
        assertEquals(Arrays.asList("100", "101", "102", "300", "click"), actions(5));
        // Every report except the one with action 101 must carry gromore_ad_info naming codeId
        // 887001, and the 101 report must not.
        for (JsonObject report : rule.server.reports()) {
            boolean request = report.has("action") && "101".equals(report.get("action").getAsString());
            assertEquals(!request, report.has("gromore_ad_info")
                    && report.get("gromore_ad_info").getAsString().contains("codeId=887001"));
        }
        assertOpensMain(activity);
    }

    @Test
    public void ttSplashCountsDownLocallyAndItsSkipViewCancelsTheCountdown() {
        scene(AdManager.PLATFORM_TT, "tt-1");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        placeholder(activity);
        TextView skip = activity.findViewById(R.id.splash_skip);
        // After 1100 ms of looper time the activity's own label reads Skip 4 and is visible.
        advance(1100);
        assertEquals("Skip 4", skip.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The click cancels the local countdown. The 6000 ms advance would otherwise move the
        // label past Skip 4, and only one 300 report may arrive.
        skip.performClick();
        advance(6000);
        assertEquals("Skip 4", skip.getText().toString());
        assertEquals(Arrays.asList("100", "101", "102", "300"), actions(4));
        assertOpensMain(activity);
    }

    @Test
    public void aSplashDestroyedDuringItsAdOpensNothing() {
        scene(AdManager.PLATFORM_TT, "tt-1");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        placeholder(splash.get());
        // The activity is destroyed while its ad is up. Advancing 6000 ms then runs any pending
        // countdown, and no MainActivity may be started.
        splash.pause().stop().destroy();
        advance(6000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void tencentSplashTicksAndDismissesWhenTimeIsUp() {
        scene(AdManager.PLATFORM_GDT, "gdt-1");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Clicking the ad itself produces the click report expected below.
        placeholder(activity).performClick();
        TextView skip = activity.findViewById(R.id.splash_skip);
        // 2100 ms gives Skip 3. A further 4000 ms runs the countdown out, so the ad dismisses
        // without a skip.
        advance(2100);
        assertEquals("Skip 3", skip.getText().toString());
        advance(4000);
        assertEquals(Arrays.asList("100", "101", "102", "300", "click"), actions(5));
        assertOpensMain(activity);
    }

    @Test
    public void emptyCodeIdGivesOneErrorReportAndTheStartMovesOn() {
        // An empty codeId gives only the 101 and 404 reports and no show-related ones; the 404
        // message is checked word for word.
        scene(AdManager.PLATFORM_GDT, "");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Arrays.asList("101", "404"), actions(2));
        assertEquals("5004 position id is empty", report("404").get("msg").getAsString());
        assertOpensMain(activity);
    }

    /** A controller that counts each call. */
    private static class Counting implements AdController {
        final List<String> calls = new ArrayList<>();

        @Override public void onLoaded() { calls.add("loaded"); }
        @Override public void onSuccess() { calls.add("success"); }
        @Override public void onClick() { calls.add("click"); }
        @Override public void onTick(long millis) { calls.add("tick " + millis); }
        @Override public void onDismiss() { calls.add("dismiss"); }
        @Override public void onError() { calls.add("error"); }
    }

    private JsonObject report(String action) {
        // Waits until some report has the given action, then returns the first such report;
        // reports without an action never match.
        waitFor(() -> rule.server.reports().stream().anyMatch(r -> r.has("action")
                && action.equals(r.get("action").getAsString())));
        return rule.server.reports().stream().filter(r -> r.has("action")
                && action.equals(r.get("action").getAsString())).findFirst().get();
    }

    /** A container in a screen of its own, set to the visibility given. */
    private static FrameLayout container(int visibility) {
        // A separate plain Activity hosts the container so an ad can be shown without
        // SplashActivity. The visibility passed in decides whether the container counts as on
        // screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.setVisibility(visibility);
        return container;
    }

    @Test
    public void gromoreShowFailureReports405WithTheLoadInfo() {
        // advance(0) runs pending main-looper tasks before the ad is built.
        advance(0);
        GromoreSplashAd ad = new GromoreSplashAd(config(AdManager.PLATFORM_GROMORE, "887002"));
        Counting controller = new Counting();
        ad.setHandler(controller);
        // An INVISIBLE container lets loading succeed but makes the show fail. The controller gets
        // loaded then error, and a 405 report carries the load info for codeId 887002.
        FrameLayout container = container(View.INVISIBLE);
        ad.show((Activity) container.getContext(), container, null);
        waitFor(() -> controller.calls.contains("loaded"));
        advance(600);
        assertEquals(Arrays.asList("loaded", "error"), controller.calls);
        JsonObject error = report("405");
        assertTrue(error.get("msg").getAsString().startsWith("20002 container is not on screen [{codeId=887002"));
    }

    @Test
    public void gromoreWaitsForTheMediationConfigAndShowsOnce() throws InterruptedException {
        FrameLayout container = container(View.VISIBLE);
        // Thread.sleep does not run the main looper, so no report is sent during the 300 ms.
        // actions(2) then runs the looper and expects exactly 101 and 102, a single show.
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication());
        GromoreSplashAd ad = new GromoreSplashAd(config(AdManager.PLATFORM_GROMORE, "887003"));
        ad.show((Activity) container.getContext(), container, null);
        Thread.sleep(300);
        assertEquals(0, rule.server.reports().size());
        assertEquals(Arrays.asList("101", "102"), actions(2));
    }

    @Test
    public void skipTimeOverAndTheLocalCountdownDismissOnlyOnce() {
        TtSplashAd ad = new TtSplashAd(config(AdManager.PLATFORM_TT, "tt-2"));
        Counting controller = new Counting();
        ad.setHandler(controller);
        // Wires the TT listeners by hand, passing null for the other two constructor arguments, so
        // each way of ending the ad can be fired directly.
        TTSplashLoadListener load = new TTSplashLoadListener(ad, null, null);
        TTSplashInteractionListener interaction = new TTSplashInteractionListener(load);
        // Skip, time-over and the countdown's onFinish all try to end the ad. The expected calls
        // show one dismiss plus the tick 0 from onFinish, and only one 300 report.
        interaction.onAdSkip();
        interaction.onAdTimeOver();
        new SplashCountdownTimer(load, 5000, 1000).onFinish();
        assertEquals(Arrays.asList("dismiss", "tick 0"), controller.calls);
        assertEquals(Arrays.asList("300"), actions(1));
    }
}
