/*
 * Opens MainActivity on a chosen page against the local API server and checks what tapping buttons
 * does: which slot reports reach the server, which intents start, and what a WEIXIN bind stores on
 * the server. open waits until the cash and coin labels show the server's default wallet, so every
 * test starts from a loaded page. Buttons are found by their label text through a depth-first
 * search of main_container. Profiles set through UMShareAPI are cleared after each test, and
 * SettingLinkRouter is also exercised on its own.
 */
package app.wallet.page;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralrobex.lib_common.rxbus.RxBus;
import com.ralrobex.module_main.ui.MainActivity;
import com.ralrobex.user.ui.LoginActivity;
import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.R;
import com.wanplus.module_wallet.ui.TbkWalletFragment;
import com.wanplus.module_wallet.ui.WalletFragment;
import com.wanplus.module_wallet.ui.WalletFragment2;
import com.wanplus.module_wallet.ui.WithdrawActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.core.support.UserLoginUtils;
import app.router.PageRouter;
import app.router.RoutePaths;
import app.testing.ServerRule;
import app.wallet.track.SettingLinkRouter;
import app.wallet.track.ThirdBindListener;
import app.web.WebUrls;

@RunWith(RobolectricTestRunner.class)
public class WalletPagesTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void forgetProfile() {
        // Clears both the WEIXIN and the QQ profile, since tests set both.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
    }

    private Activity open(String page) {
        Intent intent = PageRouter.intent(RuntimeEnvironment.getApplication(), RoutePaths.MAIN_ACTIVITY);
        // A null page gives the first tab, which holds WalletFragment, as the tab test shows.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent.putExtra(MainActivity.EXTRA_PAGE, page)).setup().get();
        // Blocks until the wallet index answer is rendered; the server's default cash is 1.50 and
        // its coins 3000.
        waitFor(() -> text(activity, R.id.wallet_cash).equals("Cash: 1.50"));
        assertEquals("Coins: 3000", text(activity, R.id.wallet_coin));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, String label) {
        ViewGroup root = activity.findViewById(R.id.main_container);
        find(root, label).performClick();
    }

    /**
     * Depth-first search that returns the first Button whose text equals label, or null when none
     * matches; tap then fails with a NullPointerException.
     */
    private static View find(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The slot ids of the reports from the page's path, sorted, once count arrived. */
    private List<String> slots(String path, int count) {
        waitFor(() -> reports(path).size() >= count);
        ServerRule.settle();
        // Keeps only reports from the given path, then writes each as slot_id, followed by a space
        // and the action when there is one, e.g. Operations 100.
        return reports(path).stream().map(r -> r.get("slot_id").getAsString() + (r.has("action") ? " " + r.get("action").getAsString() : ""))
                .sorted().collect(Collectors.toList());
    }

    private List<JsonObject> reports(String path) {
        return rule.server.reports().stream().filter(r -> r.has("path") && path.equals(r.get("path").getAsString()))
                .collect(Collectors.toList());
    }

    private static Intent nextStarted() {
        // Reads intents started through the application. Each call takes one intent off, so null
        // means nothing further was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachTabOpensItsPageAlone() {
        MainActivity activity = (MainActivity) open(null);
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        Class<?>[] pages = {WalletFragment.class, WalletFragment2.class, TbkWalletFragment.class};
        // Tabs are selected in the order 1, 2, 0, so the return to the first tab is checked too.
        // Each time the fragment manager must hold only that tab's page.
        for (int tab : new int[] {1, 2, 0}) {
            tabs.getTabAt(tab).select();
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            assertEquals(1, fragments.size());
            assertEquals(pages[tab], fragments.get(0).getClass());
        }
    }

    @Test
    public void walletPageShowsTheWalletAndReportsItsSlots() {
        Activity activity = open(null);
        tap(activity, "Cash");
        tap(activity, "Pick cash");
        tap(activity, "Withdraw");
        assertEquals(WithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Three taps give three reports on path wallet, and each one carries the displayed cash
        // 1.50.
        assertEquals(List.of("cash", "cash.pick", "withdraw"), slots("wallet", 3));
        assertTrue(reports("wallet").stream().allMatch(r -> "1.50".equals(r.get("cash").getAsString())));
    }

    @Test
    public void minePageReportsOperationsOpensHistoryShowsAdsAndReloads() {
        rule.server.state().getAsJsonArray("activeAdList").get(0).getAsJsonObject()
                .addProperty("url", "setting://guide/store/com.example.app");
        Activity activity = open(RoutePaths.MINE_FRAGMENT);
        tap(activity, "History");
        assertEquals(WebUrls.withdrawUrl(), nextStarted().getDataString());
        tap(activity, "op_1");
        assertEquals("market://details?id=com.example.app", nextStarted().getDataString());
        // Expects one Operations report without an action, three with action 100, and one for the
        // history tap; withdraw_rocord is the slot id exactly as the page sends it.
        assertEquals(List.of("Operations", "Operations 100", "Operations 100", "Operations 100", "withdraw_rocord"),
                slots("mine", 5));
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.wallet_ad)).getChildCount() > 0);
        // The server's cash changes and translate_wallet_ui is posted, so the page must reload to
        // show 9.00.
        rule.server.state().addProperty("cash", "9.00");
        RxBus.getDefault().post("translate_wallet_ui", null);
        waitFor(() -> text(activity, R.id.wallet_cash).equals("Cash: 9.00"));
    }

    @Test
    public void shoppingWalletPageReportsItsSlotsAndOpensLogin() {
        Activity activity = open(RoutePaths.TBK_WALLET_FRAGMENT);
        tap(activity, "All orders");
        tap(activity, "Log in");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The shopping page reports on path mine, not on a path of its own.
        assertEquals(List.of("all_orders", "log_in_immediately"), slots("mine", 2));
    }

    @Test
    public void allOrdersOpensTheServersMallUrlOrShowsItsRefusal() {
        Activity activity = open(RoutePaths.TBK_WALLET_FRAGMENT);
        rule.server.state().addProperty("mallUrl", "https://example.com/mall/2");
        tap(activity, "All orders");
        Intent[] started = new Intent[1];
        // Polls because the mall url arrives asynchronously; the one-element array lets the lambda
        // keep the intent it found.
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals("https://example.com/mall/2", started[0].getDataString());
        // Without mallUrl the server's refusal is shown as a toast instead of opening a page.
        rule.server.state().remove("mallUrl");
        tap(activity, "All orders");
        waitFor(() -> "The mall is closed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingLinksRouteByCategoryAndType() {
        WalletIndexBean.SettingList item = new WalletIndexBean.SettingList();
        item.title = "Store";
        item.slotId = "s";
        // Each call is followed by a read of the next started intent. Store links become market
        // links, local help and withdraw become web urls, and local setting is routed through
        // EXTRA_ROUTE. The single-slash form setting:/local/help is accepted too.
        SettingLinkRouter.openSettingLink("setting://guide/store/com.example.app", item);
        assertEquals("market://details?id=com.example.app", nextStarted().getDataString());
        SettingLinkRouter.openSettingLink("setting://local/help", item);
        assertEquals(WebUrls.helpUrl(), nextStarted().getDataString());
        SettingLinkRouter.openSettingLink("setting://local/setting", item);
        assertEquals(RoutePaths.SETTING_ACTIVITY, nextStarted().getStringExtra(PageRouter.EXTRA_ROUTE));
        SettingLinkRouter.openSettingLink("setting://local/withdraw", item);
        assertEquals(WebUrls.withdrawUrl(), nextStarted().getDataString());
        SettingLinkRouter.openSettingLink("setting:/local/help", item);
        assertEquals(WebUrls.helpUrl(), nextStarted().getDataString());
        boolean[] card = new boolean[1];
        // local/card starts no activity and instead posts to_card_page on RxBus, which this
        // listener records.
        RxBus.getDefault().on("to_card_page", () -> card[0] = true);
        SettingLinkRouter.openSettingLink("setting://local/card", item);
        waitFor(() -> card[0]);
        SettingLinkRouter.openSettingLink("http://example.com/a", item);
        assertEquals("http://example.com/a", nextStarted().getDataString());
        SettingLinkRouter.openSettingLink("https://example.com/b", item);
        assertEquals("https://example.com/b", nextStarted().getDataString());
        // Empty, bare-scheme, unknown local, non-local category and ftp links must all start
        // nothing, which the single null check after them covers.
        SettingLinkRouter.openSettingLink("", item);
        SettingLinkRouter.openSettingLink("setting:/", item);
        SettingLinkRouter.openSettingLink("setting://local/unknown", item);
        SettingLinkRouter.openSettingLink("setting://other/store", item);
        SettingLinkRouter.openSettingLink("ftp://example.com", item);
        assertNull(nextStarted());
    }

    private static void profile(String uid, String gender) {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", uid);
        profile.put("accessToken", "t");
        profile.put("name", "Lin");
        profile.put("iconurl", "https://example.com/a.png");
        profile.put("gender", gender);
        // openid is built from uid, e.g. u-4 gives o-u-4.
        profile.put("openid", "o-" + uid);
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
    }

    private JsonObject bindWechat(Activity activity, String uid, String gender) {
        profile(uid, gender);
        // Removes the stored wechat entry first, so a failed bind returns null rather than an
        // earlier entry.
        rule.server.state().remove("wechat");
        tap(activity, "Bind WeChat");
        // settle waits for the bind request to finish before state is read.
        ServerRule.settle();
        return rule.server.state().getAsJsonObject("wechat");
    }

    @Test
    public void walletPageBindsWechatAndUndoesTheAuthorisationOnFailure() {
        Activity activity = open(null);
        // Gender 男 is stored as sex 1 with platform 1, and the local bindState stays 0.
        JsonObject bound = bindWechat(activity, "u-1", "男");
        assertEquals("1", bound.get("platform").getAsString());
        assertEquals("1", bound.get("sex").getAsString());
        assertEquals("0", UserLoginUtils.getLoginInfo().bindState);
        // An empty uid makes the bind fail: nothing is stored and the WEIXIN authorisation is
        // removed.
        assertNull(bindWechat(activity, "", ""));
        assertFalse(UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.WEIXIN));
        bindWechat(activity, "u-5", "");
        // A QQ profile with only a name is passed through ThirdBindListener. Its failure removes
        // the QQ authorisation, while the WEIXIN one from u-5 stays.
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, Map.of("name", "Lin"));
        WalletFragment page = (WalletFragment) ((MainActivity) activity).getSupportFragmentManager().getFragments().get(0);
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new ThirdBindListener(page));
        ServerRule.settle();
        assertFalse(UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.QQ));
        assertTrue(UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.WEIXIN));
    }

    @Test
    public void minePageBindsWechatThroughWBindAndReloads() {
        Activity activity = open(RoutePaths.MINE_FRAGMENT);
        // Cash is raised before binding, so the 9.00 label shows that the page reloaded after the
        // bind.
        rule.server.state().addProperty("cash", "9.00");
        assertEquals("o-u-4", bindWechat(activity, "u-4", "").get("openId").getAsString());
        waitFor(() -> text(activity, R.id.wallet_cash).equals("Cash: 9.00"));
    }

    @Test
    public void shoppingPageBindsWechatCodingGenderAndUndoesTheAuthorisationOnFailure() {
        Activity activity = open(RoutePaths.TBK_WALLET_FRAGMENT);
        // Gender is coded as 0 for empty and 2 for 女, and the stored unionId is the uid.
        assertEquals("0", bindWechat(activity, "u-2", "").get("sex").getAsString());
        assertEquals("2", bindWechat(activity, "u-3", "女").get("sex").getAsString());
        assertEquals("u-3", rule.server.state().getAsJsonObject("wechat").get("unionId").getAsString());
        assertNull(bindWechat(activity, "", "男"));
        assertFalse(UMShareAPI.get(activity).isAuthorize(activity, SHARE_MEDIA.WEIXIN));
    }
}
