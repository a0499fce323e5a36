/*
 * Robolectric tests of the interstitial, full-screen and express ads, run against the server that
 * ServerRule provides. Each test drives OnlyFullActivity, AdManager or an ad loader directly. It
 * then checks the listener calls collected by Recorder and the reports the server received for the
 * scene. Report actions are compared after sorting, so these checks fix which actions arrive and
 * how many of each, but not their order.
 */
package app.ad;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.ralrobex.module_main.ui.MainActivity;
import com.ralrobex.module_main.ui.OnlyFullActivity;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.net.ApiHelper;
import com.wanplus.module_wallet.ui.FullProgressDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.ad.gromore.interstitial.GdtInterstitialAd;
import app.ad.gromore.interstitial.GroMoreFullInterstitialAd;
import app.ad.gromore.interstitial.GroMoreInterstitialAd;
import app.ad.gromore.interstitial.TtInsertAd;
import app.ad.gromore.interstitial.TtInsertHolder;
import app.ad.gromore.interstitial.TtInsertListener;
import app.ad.listener.AdListener;
import app.ad.platform.gromore.loader.BaseAdLoader;
import app.express.ExpressFeedAd;
import app.prefs.PrefKeys;
import app.router.PageRouter;
import app.router.RoutePaths;
import app.testing.ServerRule;
import common.router.AdManager;

/**
 * Runs under Robolectric, so activities, dialogs and the main looper are driven from the test
 * thread.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    /**
     * The rule supplies rule.server, whose reports() every check reads.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** Records the listener calls of one ad. */
    private static class Recorder implements AdListener {
        /**
         * Kept in call order, so a test can compare the whole sequence, such as loaded, success,
         * show.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onLoaded() { calls.add("loaded"); }
        @Override public void onSuccess() { calls.add("success"); }
        @Override public void onError() { calls.add("error"); }
        @Override public void onClose() { calls.add("close"); }
        @Override public void onShow() { calls.add("show"); }
    }

    /** The actions (or "click") of the reports of one scene, in arrival order, once count arrived. */
    private List<String> actions(String scene, int count) {
        // Reads the reports again after ServerRule.settle instead of reusing the list that
        // satisfied waitFor, so the result reflects the reports present after settling.
        waitFor(() -> reports(scene).size() >= count);
        ServerRule.settle();
        // A report without an action counts as "click". Sorting returns string order rather than
        // arrival order: actions arriving as 102, click, 100, 101, 300 come back as 100, 101, 102,
        // 300, click, because digits sort before letters.
        return reports(scene).stream().map(r -> r.has("action") ? r.get("action").getAsString() : "click")
                .sorted().collect(Collectors.toList());
    }

    private List<JsonObject> reports(String scene) {
        // getAsString is called on scene_id directly, so every report the server holds is expected
        // to carry that field.
        return rule.server.reports().stream().filter(r -> scene.equals(r.get("scene_id").getAsString()))
                .collect(Collectors.toList());
    }

    private static OnlyFullActivity onlyFull(String sceneId) {
        // Built through PageRouter so the intent has the routed component; the scene extra may be
        // null, and setup runs the screen to resumed.
        Intent intent = PageRouter.intent(RuntimeEnvironment.getApplication(), RoutePaths.ONLY_FULL_ACTIVITY);
        return Robolectric.buildActivity(OnlyFullActivity.class, intent.putExtra("sceneId", sceneId)).setup().get();
    }

    /** Taps the shown ad window's ad, then its Close control. */
    private static void clickThenClose() {
        // Relies on the ad view being the first child of the window's content frame and on its
        // close control being that view's last child.
        Dialog window = ShadowDialog.getLatestDialog();
        FrameLayout ad = (FrameLayout) window.findViewById(android.R.id.content);
        ad = (FrameLayout) ad.getChildAt(0);
        ad.performClick();
        ad.getChildAt(ad.getChildCount() - 1).performClick();
    }

    private static AdGroupBean.AdConfig config(String platform, String model, String codeId) {
        AdGroupBean.AdConfig config = new AdGroupBean.AdConfig();
        config.codeId = codeId;
        // adSlot is "test", and aShowAskedBeforeTheLoad... reads that loader's reports under the
        // scene "test".
        config.adSlot = "test";
        config.platform = platform;
        config.adModel = model;
        config.isTouch = "0";
        return config;
    }

    private void onlyFullShowsReportsAndClosesWith(String scene, String adType) {
        // Shared body of the OnlyFull tests: once mReady holds and the screen is open, closing the
        // ad must finish the activity. The scene must then have exactly these five sorted actions,
        // and every one of its reports must carry the given ad_type.
        OnlyFullActivity activity = onlyFull(scene);
        waitFor(() -> activity.mReady);
        assertFalse(activity.isFinishing());
        clickThenClose();
        assertTrue(activity.isFinishing());
        List<String> expected = List.of("100", "101", "102", "300", "click");
        assertEquals(expected, actions(scene, 5));
        assertTrue(reports(scene).stream().allMatch(r -> adType.equals(r.get("ad_type").getAsString())));
    }

    @Test
    public void onlyFullShowsTheGromoreInterstitialOfItsScene() {
        onlyFullShowsReportsAndClosesWith("interstitial", "pic");
        // Every report of the scene except the one with action 101 must name codeId=947001 in
        // gromore_ad_info.
        assertTrue(reports("interstitial").stream().filter(r -> !"101".equals(r.has("action") ? r.get("action").getAsString() : ""))
                .allMatch(r -> r.get("gromore_ad_info").getAsString().contains("codeId=947001")));
    }

    @Test
    public void pagesLeftBeforeTheirAdConfigurationArrivesShowNoAd() {
        Intent mine = PageRouter.intent(RuntimeEnvironment.getApplication(), RoutePaths.MAIN_ACTIVITY)
                .putExtra(MainActivity.EXTRA_PAGE, RoutePaths.MINE_FRAGMENT);
        // The mine page and FullProgressDialogActivity are both built and destroyed inside a block
        // synchronized on rule.server. After settling, no dialog may exist and no report may carry
        // a scene_id, so a page torn down this way must neither show nor report an ad.
        synchronized (rule.server) {
            Robolectric.buildActivity(MainActivity.class, mine).setup().destroy();
            Robolectric.buildActivity(FullProgressDialogActivity.class).setup().destroy();
        }
        ServerRule.settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(rule.server.reports().stream().noneMatch(r -> r.has("scene_id")));
    }

    @Test
    public void onlyFullShowsTheGdtInterstitialAndCloseDestroysIt() {
        onlyFullShowsReportsAndClosesWith("interstitial_gdt", "pic");
    }

    @Test
    public void gdtCloseDestroysAndClearsTheAd() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GdtInterstitialAd loader = new GdtInterstitialAd(config("gdt", "pic", "gdt-9"));
        loader.loadAd(activity);
        loader.showAd(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        clickThenClose();
        assertNull(GdtInterstitialAd.getAd(loader));
        loader.showAd(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void onlyFullShowsTheTtExpressInterstitialOnceRendered() {
        onlyFullShowsReportsAndClosesWith("interstitial_tt", "pic");
    }

    @Test
    public void onlyFullShowsTheFullScreenAd() {
        // pic_full is the model for which AdManager.createLoader picks GroMoreFullInterstitialAd,
        // and every report here must carry that ad_type.
        onlyFullShowsReportsAndClosesWith("full_screen", "pic_full");
    }

    @Test
    public void onlyFullWithoutSceneFinishesAndOtherwiseTimesOutAfter15Seconds() throws Exception {
        // A null scene finishes the screen during setup.
        assertTrue(onlyFull(null).isFinishing());
        // Nothing reads from this socket, so the configuration never arrives. Back is pressed, yet
        // the screen must stay open at 14 s of looper time and be finishing at 15 s.
        try (ServerSocket silent = new ServerSocket(0)) {
            ApiHelper.setBaseUrl("http://127.0.0.1:" + silent.getLocalPort() + "/");
            OnlyFullActivity activity = onlyFull("interstitial");
            activity.onBackPressed();
            ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
            assertFalse(activity.isFinishing());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aShowAskedBeforeTheLoadRunsOnceAndASecondLoadCallbackIsIgnored() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroMoreInterstitialAd loader = new GroMoreInterstitialAd(config("gromore", "pic", "947010"));
        Recorder recorder = new Recorder();
        loader.setListener(recorder);
        loader.showAd(activity);
        loader.loadAd(activity);
        waitFor(() -> recorder.calls.contains("show"));
        GroMoreInterstitialAd.handleLoaded(loader);
        loader.showAd(activity);
        assertEquals(List.of("loaded", "success", "show"), recorder.calls);
        assertEquals(List.of("100", "101", "102"), actions("test", 3));
    }

    @Test
    public void failuresReachTheListenerInEachLoadersFormat() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Activity activity = controller.get();
        // Four loaders with empty code ids fail at load, a loaded ad is shown after its activity
        // has finished, and a render failure is fed straight into TtInsertListener. That makes six
        // failures, each expected as one report with msg. Each message is matched sorted as action
        // plus message, and the formats differ by loader.
        List<BaseAdLoader> loaders = List.of(new GroMoreInterstitialAd(config("gromore", "pic", "")),
                new GroMoreFullInterstitialAd(config("gromore", "pic_full", "")),
                new GdtInterstitialAd(config("gdt", "pic", "")), new TtInsertAd(config("tt", "pic", "")));
        for (BaseAdLoader loader : loaders) {
            loader.loadAd(activity);
        }
        GroMoreInterstitialAd showing = new GroMoreInterstitialAd(config("gromore", "pic", "947011"));
        Recorder recorder = new Recorder();
        showing.setListener(recorder);
        showing.loadAd(activity);
        waitFor(() -> recorder.calls.contains("loaded"));
        // The activity finishes between load and show, so show finds no activity; the recorder
        // then holds loaded followed by error.
        activity.finish();
        showing.showAd(activity);
        TtInsertAd rendering = new TtInsertAd(config("tt", "pic", "tt-9"));
        // With "bad" and 3, the report message becomes "bad3": the message and code are run
        // together.
        new TtInsertListener(new TtInsertHolder(rendering)).onRenderFail(null, "bad", 3);
        waitFor(() -> rule.server.reports().size() >= 12);
        List<String> messages = rule.server.reports().stream().filter(r -> r.has("msg"))
                .map(r -> r.get("action").getAsString() + " " + r.get("msg").getAsString()).sorted()
                .collect(Collectors.toList());
        assertEquals(List.of("404 20001 code id is empty [{codeId=, loaded=false}]",
                "404 20001 code id is empty [{codeId=, loaded=false}]", "404 bad3", "404 code id is empty20001",
                "404 position id is empty5004",
                "405 20002 no activity to show in [{codeId=947011, loaded=true}]"), messages);
        assertEquals(List.of("loaded", "error"), recorder.calls);
    }

    @Test
    public void aClosedInterstitialPreloadsAndTheNextLoadTakesTheCachedAd() {
        // Turns auto-load on in the same file and key that AdManager.isPreloadEnabled reads
        // through SpUtils; commit writes synchronously before any loader runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit()
                .putBoolean(PrefKeys.KEY_AUTO_LOAD_AD_ENABLED, true).commit();
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroMoreInterstitialAd first = new GroMoreInterstitialAd(config("gromore", "pic", "947012"));
        first.loadAd(activity);
        first.showAd(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        clickThenClose();
        ShadowLooper.idleMainLooper();
        GroMoreInterstitialAd next = new GroMoreInterstitialAd(config("gromore", "pic", "947012"));
        next.loadAd(activity);
        // After the first ad is closed and the looper idled, a new loader for the same code id
        // must start no load yet already hold an ad, and that ad must be a different object from
        // the first one's.
        assertFalse("loaded at once from the cache", next.loadStarted.get());
        assertNotNull(GroMoreInterstitialAd.getAd(next));
        assertFalse(GroMoreInterstitialAd.getAd(next) == GroMoreInterstitialAd.getAd(first));
    }

    @Test
    public void theFullScreenShowWaitsForTheActivityToResume() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AdGroupBean.AdConfig config = config("gromore", "pic_full", "947013");
        // With showOnResume "1" and the activity only created, the show request yields loaded
        // alone. start and resume then deliver success and show before the next assertion.
        config.showOnResume = "1";
        GroMoreFullInterstitialAd loader = new GroMoreFullInterstitialAd(config);
        Recorder recorder = new Recorder();
        loader.setListener(recorder);
        loader.loadAd(controller.get());
        loader.showAd(controller.get());
        waitFor(() -> recorder.calls.contains("loaded"));
        assertEquals(List.of("loaded"), recorder.calls);
        controller.start().resume();
        assertEquals(List.of("loaded", "success", "show"), recorder.calls);
    }

    @Test
    public void expressAdShowsInTheContainerAndDislikeRemovesItOnce() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder recorder = new Recorder();
        // The ad view is the container's first child, and its last child is the dislike control.
        // Tapping that control empties the container, sends one report with msg "not interested",
        // and calls close once.
        AdManager.showExpress("express", activity, container, recorder);
        waitFor(() -> recorder.calls.contains("show"));
        FrameLayout ad = (FrameLayout) container.getChildAt(0);
        ad.performClick();
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("100", "101", "102", "300", "click"), actions("express", 5));
        assertEquals("not interested", reports("express").stream().filter(r -> r.has("msg"))
                .findFirst().get().get("msg").getAsString());
        assertEquals(List.of("loaded", "success", "show", "close"), recorder.calls);
    }

    @Test
    public void detachingTheExpressViewDestroysTheAd() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder recorder = new Recorder();
        // Built directly from a tt express config; removing the container from its parent detaches
        // the ad view, after which getNativeAd must be null.
        app.express.ExpressAd ad = new app.express.ExpressAd(false, config("tt", "express", "tt-4002"));
        ad.setListener(recorder);
        ad.show(activity, container);
        waitFor(() -> recorder.calls.contains("show"));
        assertNotNull(ExpressFeedAd.getNativeAd(ad));
        ((ViewGroup) container.getParent()).removeView(container);
        assertNull(ExpressFeedAd.getNativeAd(ad));
    }
}
