/*
 * Tests cover WeChat third-party login: the full LoginActivity flow against ServerRule, the codes
 * and messages delivered to an IThirdLoginProvider.Callback, the mapping from profile gender to a
 * sex code, and callbacks whose caller reference is empty. ShareAuthListener and
 * ThirdLoginCallback are built directly, with a WeakReference to the caller, so their paths run
 * without a screen. The WeChat profile on UMShareAPI is static and is cleared after every test.
 */
package thirdlogin;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.provider.lib_provider.user.IThirdLoginProvider;
import com.ralrobex.user.R;
import com.ralrobex.user.provider.ThirdLoginProviderImpl;
import com.ralrobex.user.ui.LoginActivity;
import com.ralrobex.wanplus_api.bean.LoginInfoBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.support.UserLoginUtils;
import app.core.user.contract.ThirdLoginContract;
import app.core.user.presenter.ThirdLoginPresenter;
import app.router.PageRouter;
import app.router.RoutePaths;
import app.testing.ServerRule;
import common.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void forgetProfile() {
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
    }

    /**
     * The access token is derived from uid as "t-" plus uid. An empty uid lets the failure test
     * reach the missing-authorisation branch.
     */
    private static void profile(String uid, String gender) {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", uid);
        profile.put("accessToken", "t-" + uid);
        profile.put("name", "Lin");
        profile.put("iconurl", "https://example.com/a.png");
        profile.put("gender", gender);
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, profile);
    }

    /**
     * The WeChat button is tapped as soon as the screen is set up, so the flow runs with whatever
     * profile is set at that moment.
     */
    private static LoginActivity login() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                PageRouter.intent(RuntimeEnvironment.getApplication(), RoutePaths.LOGIN_ACTIVITY)).setup().get();
        activity.findViewById(R.id.login_wechat).performClick();
        return activity;
    }

    private static String message(LoginActivity activity) {
        return ((TextView) activity.findViewById(R.id.login_message)).getText().toString();
    }

    @Test
    public void wechatLoginSavesTheLoginTypeAndInfoAndClosesTheScreen() {
        profile("u-9", "男");
        LoginActivity activity = login();
        waitFor(activity::isFinishing);
        // loginType "1" is the same value the listener passes to the presenter for WEIXIN in the
        // gender test.
        assertEquals("1", SpUtils.getString(activity, "loginType", ""));
        LoginInfoBean info = UserLoginUtils.getLoginInfo();
        assertEquals("u-9", info.uid);
        JsonObject user = rule.server.state().getAsJsonObject("users").getAsJsonObject("u-9");
        // The saved token must equal the one the server recorded for u-9; the gender 男 is stored
        // there as sex "1".
        assertEquals(user.get("token").getAsString(), info.token);
        assertEquals("1", user.get("sex").getAsString());
        waitFor(() -> rule.server.reports().size() == 1);
        // Exactly one report arrives, with slot mainwxlogin.
        assertEquals("mainwxlogin", rule.server.reports().get(0).get("slot_id").getAsString());
    }

    @Test
    public void failuresReachTheCallerWithTheirCodes() {
        LoginActivity activity = login();
        waitFor(() -> !message(activity).isEmpty());
        // With no profile, the message names the platform as not installed.
        assertEquals("Authorisation failed: WEIXIN is not installed", message(activity));
        // A profile with an empty uid gives the missing-authorisation message instead, and the
        // screen stays open.
        profile("", "");
        activity.findViewById(R.id.login_wechat).performClick();
        waitFor(() -> message(activity).equals("Authorisation is missing"));
        assertFalse(activity.isFinishing());

        List<String> errors = new ArrayList<>();
        IThirdLoginProvider.Callback caller = new IThirdLoginProvider.Callback() {
            @Override
            public void success() {
                errors.add("success");
            }

            @Override
            public void error(int code, String message) {
                errors.add(code + " " + message);
            }
        };
        // A cancel reaches a live caller as error code 3, with the cancellation message.
        new ShareAuthListener(new ThirdLoginProviderImpl(), new ThirdLoginPresenter(), new WeakReference<>(caller))
                .onCancel(SHARE_MEDIA.WEIXIN, 0);
        assertEquals(List.of("3 Authorisation cancelled"), errors);
    }

    @Test
    public void genderIsSentAsZeroOneOrTwo() {
        List<String> sent = new ArrayList<>();
        ThirdLoginContract.Presenter presenter = new ThirdLoginContract.Presenter() {
            @Override
            public void thirdLogin(String token, String uid, String name, String loginType, String iconUrl, String sex) {
                sent.add(sex + " " + loginType + " " + token + " " + uid);
            }

            @Override
            public void detachView(ThirdLoginContract.View view) {
            }
        };
        // The caller reference is empty because only the arguments passed to the presenter are
        // recorded.
        ShareAuthListener listener = new ShareAuthListener(new ThirdLoginProviderImpl(), presenter, new WeakReference<>(null));
        for (String gender : new String[] {"", "男", "女"}) {
            Map<String, String> profile = new HashMap<>();
            profile.put("uid", "u");
            profile.put("accessToken", "t");
            profile.put("gender", gender);
            listener.onComplete(SHARE_MEDIA.WEIXIN, 0, profile);
        }
        // An empty gender is sent as 0, 男 as 1 and 女 as 2. Login type 1, the token and the uid
        // pass through unchanged.
        assertEquals(List.of("0 1 t u", "1 1 t u", "2 1 t u"), sent);
    }

    @Test
    public void aCallerAlreadyCollectedIsOnlyLogged() {
        ThirdLoginPresenter presenter = new ThirdLoginPresenter();
        // With the caller already gone, success still stores the login info and the login type,
        // and the error that follows neither throws nor undoes them.
        ThirdLoginCallback callback = new ThirdLoginCallback(new ThirdLoginProviderImpl(), presenter, SHARE_MEDIA.WEIXIN, new WeakReference<>(null));
        presenter.attachView(callback);
        LoginInfoBean info = new LoginInfoBean();
        info.uid = "u-5";
        callback.onLoginSuccess(info);
        callback.onLoginError("refused");
        assertEquals("u-5", UserLoginUtils.getLoginInfo().uid);
        assertTrue(SpUtils.getString(RuntimeEnvironment.getApplication(), "loginType", "").equals("1"));
    }
}
