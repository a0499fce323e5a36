/*
 * Robolectric tests drive the wallet screens against the fake server held by ServerRule: withdraw,
 * the withdraw-success page, the full-progress dialog, and the Alipay and WeChat bind pages. Each
 * test clicks views, then checks the server's state and the reports it collected. waitFor polls
 * until asynchronous responses land. The WeChat profile on UMShareAPI is static, so forgetProfile
 * clears it after each test; without that, a later test would start already authorised. Report
 * lists are sorted before comparison, so the order in which reports reach the server never
 * matters.
 */
package app.wallet.screen;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.R;
import com.wanplus.module_wallet.ui.ABindActivity;
import com.wanplus.module_wallet.ui.FullProgressDialogActivity;
import com.wanplus.module_wallet.ui.WBindActivity;
import com.wanplus.module_wallet.ui.WithOkActivity;
import com.wanplus.module_wallet.ui.WithdrawActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.router.PageRouter;
import app.router.RoutePaths;
import app.testing.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class WithdrawAndBindScreensTest {
    /**
     * A fresh rule for each test; rule.server supplies both the state object and the report bodies
     * that the assertions read.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void forgetProfile() {
        // Clearing the static profile puts the next test back on the no-profile branch, which
        // several tests rely on as their starting point.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
    }

    /**
     * Builds the route's intent, adds one string extra, and takes the activity through create,
     * start and resume via setup. Callers that need no extra pass empty strings for both name and
     * value, which still puts an empty-named extra on the intent.
     */
    private static <T extends Activity> T open(Class<T> screen, String route, String extra, String value) {
        Intent intent = PageRouter.intent(RuntimeEnvironment.getApplication(), route);
        return Robolectric.buildActivity(screen, intent.putExtra(extra, value)).setup().get();
    }

    /** "slot_id scene type" of each report from the path, sorted, once count arrived. */
    private List<String> reports(String path, int count) {
        // The count is only a floor: reports beyond it still end up in the returned list, so an
        // unexpected extra report makes the tests' exact-list assertions fail. settle runs before
        // the list is read.
        waitFor(() -> ofPath(path).size() >= count);
        ServerRule.settle();
        return ofPath(path).stream().map(r -> r.get("slot_id").getAsString()
                + (r.has("scene") ? " " + r.get("scene").getAsString() + " " + r.get("type").getAsString() : ""))
                .sorted().collect(Collectors.toList());
    }

    /**
     * Reports without a path field are skipped rather than read, so reports from other paths or of
     * other shapes cannot break the filter.
     */
    private List<JsonObject> ofPath(String path) {
        return rule.server.reports().stream().filter(r -> r.has("path") && path.equals(r.get("path").getAsString()))
                .collect(Collectors.toList());
    }

    /**
     * openid and accessToken are derived from uid. For example, uid u-2 gives openid o-u-2, which
     * the bind test later expects to find as openId on the server.
     */
    private static void setWechatProfile(String uid) {
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, Map.of("uid", uid, "openid", "o-" + uid, "name", "Lin",
                "iconurl", "https://example.com/a.png", "accessToken", "t-" + uid));
    }

    /**
     * The option child is clicked before submit, so submit always acts on the option chosen here.
     */
    private static void withdraw(WithdrawActivity activity, int option) {
        ((ViewGroup) activity.findViewById(R.id.withdraw_options)).getChildAt(option).performClick();
        activity.findViewById(R.id.withdraw_submit).performClick();
    }

    @Test
    public void withdrawReportsEachSceneWithTheOptionsMoney() {
        WithdrawActivity activity = open(WithdrawActivity.class, RoutePaths.WITHDRAW_ACTIVITY, "", "");
        // The options arrive asynchronously, so indexes are only clicked once all three children
        // exist.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.withdraw_options)).getChildCount() == 3);
        TextView coin = activity.findViewById(R.id.withdraw_coin);
        assertEquals("Coins: 3000", coin.getText().toString());
        // Claiming the gift raises the shown balance from 3000 to 3100; the server's coin field
        // confirms 3100 at the end.
        activity.findViewById(R.id.withdraw_gift).performClick();
        waitFor(() -> "Coins: 3100".equals(coin.getText().toString()));
        withdraw(activity, 0);
        // With no profile, submitting option 0 stops at this toast. Per the report list, it also
        // sends a 未安装微信 report carrying 0.3.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        setWechatProfile("u-1");
        ViewGroup options = activity.findViewById(R.id.withdraw_options);
        // The current first child is kept so the wait can tell that the options list was rebuilt,
        // with a new first child, after this submit.
        View before = options.getChildAt(0);
        withdraw(activity, 0);
        waitFor(() -> options.getChildCount() == 3 && options.getChildAt(0) != before);
        // Option 2 costs more than the balance, giving the insufficient-balance toast and the 余额不足
        // 5.0 report.
        withdraw(activity, 2);
        waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // The first child is captured again, so the following wait detects the rebuild that
        // follows the successful withdraw.
        View chosen = options.getChildAt(0);
        withdraw(activity, 0);
        // A successful withdraw of option 0 sets the server's cash to 1.20.
        waitFor(() -> "1.20".equals(rule.server.state().get("cash").getAsString()));
        waitFor(() -> options.getChildCount() == 3 && options.getChildAt(0) != chosen);
        // After the rebuild no option is selected, so a bare submit only asks for an amount.
        // Settling and then rechecking cash shows that this click sent nothing to the server.
        activity.findViewById(R.id.withdraw_submit).performClick();
        assertEquals("Choose an amount", ShadowToast.getTextOfLatestToast());
        ServerRule.settle();
        assertEquals("1.20", rule.server.state().get("cash").getAsString());
        // The success page is started with the withdrawn 0.3 as EXTRA_MONEY.
        Intent ok = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithOkActivity.class.getName(), ok.getComponent().getClassName());
        assertEquals(0.3, ok.getDoubleExtra(WithOkActivity.EXTRA_MONEY, 0), 0);
        assertEquals(3100, rule.server.state().get("coin").getAsInt());
        // Six reports, sorted: the gift claim, one page report, and one withdraw report per
        // outcome scene, each carrying the option's money as its type.
        assertEquals(List.of("get_gift", "page", "withdraw 余额不足 5.0", "withdraw 可提现 0.3",
                "withdraw 未安装微信 0.3", "withdraw 未绑定微信 0.3"), reports("withdraw", 6));
    }

    @Test
    public void theGuideShowsOnceAcrossVisits() {
        WithdrawActivity first = open(WithdrawActivity.class, RoutePaths.WITHDRAW_ACTIVITY, "", "");
        ViewGroup decor = (ViewGroup) first.getWindow().getDecorView();
        // The guide overlay is the decor view's last child, a TextView, added over the screen's
        // content.
        View overlay = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(overlay instanceof TextView);
        // The first back press only removes the overlay and leaves the screen running.
        first.onBackPressed();
        assertNull(overlay.getParent());
        assertFalse(first.isFinishing());
        WithdrawActivity second = open(WithdrawActivity.class, RoutePaths.WITHDRAW_ACTIVITY, "", "");
        ViewGroup decor2 = (ViewGroup) second.getWindow().getDecorView();
        // On a second visit no overlay is added, so the shown state outlives the first activity;
        // back then finishes the screen directly.
        assertFalse(decor2.getChildAt(decor2.getChildCount() - 1) instanceof TextView);
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void withOkShowsTheMoneyAndReportsExposeAndClose() {
        // Opened with a plain explicit intent instead of a route, since only EXTRA_MONEY is
        // needed; 1.0 is displayed with two decimals as ¥1.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithOkActivity.class).putExtra(WithOkActivity.EXTRA_MONEY, 1.0);
        WithOkActivity activity = Robolectric.buildActivity(WithOkActivity.class, intent).setup().get();
        assertEquals("¥1.00", ((TextView) activity.findViewById(R.id.with_ok_money)).getText().toString());
        activity.findViewById(R.id.with_ok_close).performClick();
        assertTrue(activity.isFinishing());
        // One report comes from the page being shown (expose) and one from the close tap, both
        // under withdraw_ok.
        assertEquals(List.of("close", "expose"), reports("withdraw_ok", 2));
    }

    @Test
    public void fullProgressShowsItsAdGoesToWithdrawAndCloses() {
        FullProgressDialogActivity activity = open(FullProgressDialogActivity.class, RoutePaths.FULL_PROGRESS_DIALOG, "", "");
        // The ad appears in a dialog some time after setup, so the test waits until any dialog
        // exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        activity.findViewById(R.id.full_progress_withdraw).performClick();
        // The withdraw button starts WithdrawActivity and reports go_withdraw; close then finishes
        // this screen and reports close.
        assertEquals(WithdrawActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.full_progress_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("close", "go_withdraw"), reports("full_progress", 2));
    }

    @Test
    public void alipayConfirmBindsTheInputsUnderTheRightKeys() {
        // The alipayName extra prefills the name input.
        ABindActivity activity = open(ABindActivity.class, RoutePaths.WITHDRAW_BIND_ALPAY_ACTIVITY, "alipayName", "Lin");
        assertEquals("Lin", activity.nameInput.getText().toString());
        activity.accountInput.setText("lin@example.com");
        activity.findViewById(R.id.abind_bind).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // The server stores the two inputs under the keys name and account.
        JsonObject alipay = rule.server.state().getAsJsonObject("alipay");
        assertEquals("Lin", alipay.get("name").getAsString());
        assertEquals("lin@example.com", alipay.get("account").getAsString());
        assertEquals(List.of("bind"), reports("bindAlipay", 1));
        // The single bind report also carries a bindst field of "2".
        assertEquals("2", ofPath("bindAlipay").get(0).get("bindst").getAsString());
    }

    @Test
    public void wechatBindFillsTheProfileThenBindsAndWithoutAProfileBindsNothing() {
        WBindActivity activity = open(WBindActivity.class, RoutePaths.WITHDRAW_BIND_WECHAT_ACTIVITY, "", "");
        ((EditText) activity.findViewById(R.id.wbind_name)).setText("Lin");
        // Without a profile, authorising sends nothing and leaves the screen open. settle runs
        // before the absence of wechat is checked.
        activity.findViewById(R.id.wbind_authorize).performClick();
        ServerRule.settle();
        assertFalse(rule.server.state().has("wechat"));
        assertFalse(activity.isFinishing());
        setWechatProfile("u-2");
        // With a profile, uid is sent as unionId and openid as openId, and the name typed into the
        // field appears as both nickname and name.
        activity.findViewById(R.id.wbind_authorize).performClick();
        waitFor(activity::isFinishing);
        JsonObject wechat = rule.server.state().getAsJsonObject("wechat");
        assertEquals("u-2", wechat.get("unionId").getAsString());
        assertEquals("o-u-2", wechat.get("openId").getAsString());
        assertEquals("Lin", wechat.get("nickname").getAsString());
        assertEquals("Lin", wechat.get("name").getAsString());
    }

    @Test
    public void saveNameSendsTheNameAloneAndAnEmptyNameShowsTheRefusal() {
        WBindActivity activity = open(WBindActivity.class, RoutePaths.WITHDRAW_BIND_WECHAT_ACTIVITY, "", "");
        // An empty name is refused with a toast before anything is sent.
        activity.findViewById(R.id.wbind_save_name).performClick();
        waitFor(() -> "Enter a name".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.wbind_name)).setText("Lin");
        activity.findViewById(R.id.wbind_save_name).performClick();
        waitFor(activity::isFinishing);
        // A non-empty name is saved as the top-level name field on the server, with no wechat
        // entry created.
        assertEquals("Lin", rule.server.state().get("name").getAsString());
        assertFalse(rule.server.state().has("wechat"));
    }
}
