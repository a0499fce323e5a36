/*
 * Runs each wallet presenter against the local API server with a RecordingView attached and checks
 * both the recorded view calls and the server's stored state. await waits until the view holds at
 * least as many calls as expected, then compares the whole list. Calls therefore accumulate across
 * the steps of one test, and each later await repeats the earlier lines. Tests that need a WEIXIN
 * profile set it through UMShareAPI.setProfile and set up a plain Activity, and forgetProfile
 * clears the profile after every test.
 */
package app.wallet.bind;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.testing.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class WalletPresentersTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private final RecordingView view = new RecordingView();

    @After
    public void forgetProfile() {
        // Clears the WEIXIN profile so that one test's profile cannot authorise a later test.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
    }

    private void await(String... calls) {
        // Waits on the count only; an extra or reordered call then fails the full-list comparison.
        waitFor(() -> view.calls.size() >= calls.length);
        assertEquals(Arrays.asList(calls), view.calls);
    }

    private static void setWechatProfile() {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "union-7");
        profile.put("openid", "open-7");
        profile.put("name", "Lin");
        profile.put("iconurl", "https://example.com/a.png");
        profile.put("accessToken", "token-7");
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
    }

    @Test
    public void accountBindSendsNameOrProfileAndRefusesEmptyWechatFields() {
        AccountBindPresenter presenter = new AccountBindPresenter();
        presenter.attachView(view);
        presenter.bindSimple("Lin");
        await("bound");
        assertEquals("Lin", rule.server.state().get("name").getAsString());

        // An empty third or last argument gives a bind error instead of a successful bind.
        presenter.bindWithInfo("Lin", "token", "", "nick", "avatar", "");
        await("bound", "bind error: WeChat authorisation is missing");

        presenter.bindWithInfo("Lin", "token", "union-1", "nick", "avatar", "open-1");
        await("bound", "bind error: WeChat authorisation is missing", "bound");
        assertEquals("union-1", rule.server.state().getAsJsonObject("wechat").get("unionId").getAsString());
    }

    @Test
    public void alipayBindRecordsNameAndAccount() {
        AlipayBindPresenter presenter = new AlipayBindPresenter();
        presenter.attachView(view);
        presenter.bindAlipay("Lin", "lin@example.com");
        await("alipay bound");
        assertEquals("lin@example.com", rule.server.state().getAsJsonObject("alipay").get("account").getAsString());
    }

    @Test
    public void dailyCoinsAreGrantedOnceADay() {
        DailyCoinPresenter daily = new DailyCoinPresenter();
        daily.attachView(view);
        daily.loadDailyCoin();
        await("coin 100 of 3100");

        WithdrawPresenter withdraw = new WithdrawPresenter();
        withdraw.attachView(view);
        withdraw.loadWithdrawCoin();
        // A second claim on the same day, made through WithdrawPresenter, gets the already-claimed
        // error.
        await("coin 100 of 3100", "coin error: Today's coins have already been claimed");
    }

    @Test
    public void mallRedirectDropsACallWhileOneIsInFlight() {
        MallRedirectPresenter presenter = new MallRedirectPresenter();
        presenter.attachView(view);
        presenter.loadMallRedirect();
        // The second call is made while the first is still in flight. After settle there is still
        // only one recorded call, and loading is back to false.
        presenter.loadMallRedirect();
        await("mall https://example.com/mall");
        ServerRule.settle();
        assertEquals(1, view.calls.size());
        assertFalse(presenter.loading);
    }

    @Test
    public void walletLoadsAndThirdBindAuthorisesWechatThenReloads() {
        WalletIndexPresenter presenter = new WalletIndexPresenter();
        presenter.attachView(view);
        presenter.loadWalletIndex();
        await("wallet 1.50");
        assertEquals("op_1", view.wallet.activeAdList.get(0).adId);
        assertEquals("setting://local/help", view.wallet.settingList.get(0).link);

        setWechatProfile();
        // A running Activity is set up before thirdBind, which authorises through UMShareAPI. The
        // presenter then reloads the wallet, giving the second wallet line.
        Robolectric.buildActivity(Activity.class).setup();
        presenter.thirdBind("1");
        await("wallet 1.50", "wallet 1.50");
        assertEquals("open-7", rule.server.state().getAsJsonObject("wechat").get("openId").getAsString());
    }

    @Test
    public void withdrawNeedsWechatAndBalanceAndTakesTheMoney() {
        WithdrawPresenter presenter = new WithdrawPresenter();
        presenter.attachView(view);
        presenter.loadWithdrawIndex();
        await("index 1.50 wechat false");
        assertEquals(3, view.withdrawIndex.list.size());

        // Withdrawing before WEIXIN is bound yields the error line.
        presenter.withdraw("2", 1.0);
        await("index 1.50 wechat false", "withdraw error: Bind WeChat before withdrawing");

        setWechatProfile();
        Robolectric.buildActivity(Activity.class).setup();
        presenter.bindWechat();
        // Uses == 3 rather than >=, because bindWechat reloads the withdraw index once and that
        // becomes the third line.
        waitFor(() -> view.calls.size() == 3);
        assertEquals("index 1.50 wechat true", view.calls.get(2));

        // Two withdrawals against 1.50: 1.0 succeeds and leaves 0.50, and 5.0 fails. Their answers
        // may arrive in either order, so the results are checked with contains.
        presenter.withdraw("2", 1.0);
        presenter.withdraw("3", 5.0);
        waitFor(() -> view.calls.size() == 5);
        List<String> results = view.calls.subList(3, 5);
        assertEquals(true, results.contains("withdrew 1.0 left 0.50"));
        assertEquals(true, results.contains("withdraw error: Insufficient balance"));
        assertEquals("0.50", rule.server.state().get("cash").getAsString());
    }

    @Test
    public void aViewDetachedBeforeTheAnswerGetsNothing() {
        WithdrawPresenter presenter = new WithdrawPresenter();
        presenter.attachView(view);
        presenter.loadWithdrawIndex();
        // The view is detached before the answer arrives, so after settle it has recorded no call
        // at all.
        presenter.detachView();
        ServerRule.settle();
        assertEquals(0, view.calls.size());
    }
}
