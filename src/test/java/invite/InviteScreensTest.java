/*
 * Robolectric tests cover the two invite screens and the two invite list adapters. The screen
 * tests run against ServerRule's fake server. They use the static WeChat profile on UMShareAPI,
 * and the static ShareAction.SHARED list to see which shares went out; forget clears both after
 * each test so one test's shares cannot reach the next. The adapter tests build beans by hand,
 * host each adapter in a bare RecyclerView laid out inside a throwaway activity, and read the
 * bound row texts. A scratch-style preference written through SpUtils switches the rows' wording
 * from scratch cards to lucky cards.
 */
package invite;

import static app.testing.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralrobex.user.R;
import com.ralrobex.user.ui.InviteFriendsActivity;
import com.ralrobex.user.ui.InviteFriendsActivity2;
import com.ralrobex.wanplus_api.bean.InviteIntroduceBean;
import com.ralrobex.wanplus_api.bean.InvitePupilListBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wanplus.module_wallet.ui.WithdrawActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.prefs.PrefKeys;
import app.router.PageRouter;
import app.router.RoutePaths;
import app.testing.ServerRule;
import common.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class InviteScreensTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @After
    public void forget() {
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, null);
        // SHARED is static and only grows, so it is emptied here; otherwise the exact-list
        // assertions would see earlier tests' shares.
        ShareAction.SHARED.clear();
    }

    /**
     * Opens the route's activity through create, start and resume, with no extras.
     */
    private static <T extends Activity> T open(Class<T> screen, String route) {
        return Robolectric.buildActivity(screen, PageRouter.intent(RuntimeEnvironment.getApplication(), route)).setup().get();
    }

    /**
     * Each report is reduced to its slot_id and sorted, so arrival order never matters. count is
     * only a floor, so extra reports make the exact-list assertions fail.
     */
    private List<String> slots(String path, int count) {
        waitFor(() -> ofPath(path).size() >= count);
        ServerRule.settle();
        return ofPath(path).stream().map(r -> r.get("slot_id").getAsString()).sorted().collect(Collectors.toList());
    }

    private List<JsonObject> ofPath(String path) {
        // Keeps the reports whose path field equals the given path.
        return rule.server.reports().stream().filter(r -> path.equals(r.get("path").getAsString())).collect(Collectors.toList());
    }

    @Test
    public void invitePageShowsTheInvitationReportsTapsAndEndsEachShare() {
        InviteFriendsActivity activity = open(InviteFriendsActivity.class, RoutePaths.INVITE_FRIENDS_ACTIVITY);
        TextView code = activity.findViewById(R.id.invite_code);
        // The code is filled in asynchronously; once it reads 8K3F2A, the invitation has been
        // loaded and bound to the view.
        waitFor(() -> "8K3F2A".equals(code.getText().toString()));
        code.performClick();
        activity.findViewById(R.id.invite_qrcode).performClick();
        View share = activity.findViewById(R.id.invite_share);
        // This first tap happens with no WeChat profile, so no share reaches SHARED. settle runs
        // before the profile is set, keeping this tap's outcome apart from the later ones.
        share.performClick();
        ServerRule.settle();
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, Map.of("uid", "u"));
        share.performClick();
        share.performClick();
        // Three share taps in all yield one actual share, one counted share on the server, and two
        // invite.share reports.
        waitFor(() -> rule.server.state().getAsJsonObject("invite").get("shares").getAsInt() == 1);
        assertEquals(List.of("WEIXIN: Join me with my invite code 8K3F2A"), ShareAction.SHARED);
        assertEquals(List.of("invite.QRcode", "invite.code", "invite.share", "invite.share"), slots("wallet", 4));
        JsonObject shareReport = ofPath("wallet").stream().filter(r -> r.get("slot_id").getAsString().equals("invite.share")).findFirst().get();
        // The share report carries the invitation's counts: invite_num 12 and invite_coin 500.
        assertEquals("12", shareReport.get("invite_num").getAsString());
        assertEquals("500", shareReport.get("invite_coin").getAsString());
    }

    @Test
    public void cashInvitePageTabsListsPagingSharesAndWithdraw() {
        // The profile is set before the screen opens, so shares from this screen can go out.
        UMShareAPI.setProfile(SHARE_MEDIA.WEIXIN, Map.of("uid", "u"));
        InviteFriendsActivity2 activity = open(InviteFriendsActivity2.class, RoutePaths.CASH_INVITE_ACTIVITY);
        TabLayout tabs = activity.findViewById(R.id.invite_tabs);
        assertEquals("Explain", tabs.getTabAt(0).getText().toString());
        assertEquals("Profit", tabs.getTabAt(1).getText().toString());
        // Selecting Profit and then Explain produces one report for each, invite_profit and
        // invite_explain.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        RecyclerView profit = InviteFriendsActivity2.getFragments(activity).get(1).getView().findViewById(R.id.invite_list);
        // The Profit fragment's list first holds 11 items. Scrolling to position 10 makes it load
        // the next page, which brings the count to 13.
        waitFor(() -> profit.getAdapter().getItemCount() == 11);
        profit.scrollToPosition(10);
        waitFor(() -> profit.getAdapter().getItemCount() == 13);
        profit.scrollToPosition(0);
        // A manual measure and layout binds the rows, so view holders exist for positions 0 and 2.
        profit.measure(0, 0);
        profit.layout(0, 0, 320, 2000);
        profit.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_withdraw).performClick();
        // go_withdraw starts WithdrawActivity through the application, so the started intent is
        // read from the application's shadow rather than from the activity's.
        assertEquals(WithdrawActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // From this row button through the QR tab, exactly two shares go out: the reminder naming
        // pupil Bo first, then the invite-code message.
        profit.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_btn).performClick();
        activity.findViewById(R.id.invite_share_3).performClick();
        ServerRule.settle();
        activity.findViewById(R.id.invite_button).performClick();
        activity.findViewById(R.id.invite_qrcode_tab).performClick();
        waitFor(() -> ShareAction.SHARED.size() == 2);
        assertEquals("WEIXIN: Bo, your scratch cards are waiting", ShareAction.SHARED.get(0));
        assertEquals("WEIXIN: Join me with my invite code 8K3F2A", ShareAction.SHARED.get(1));
        assertEquals(List.of("invite_QRcode", "invite_button", "invite_explain", "invite_profit", "invite_share"),
                slots("cash_invite", 5));
        assertEquals(List.of("go_withdraw"), slots("cash_invite_profit", 1));
    }

    /**
     * Only status and scratched count vary between test pupils; the stage card count and nickname
     * are fixed.
     */
    private static InvitePupilListBean.Pupil pupil(String status, String scratched) {
        InvitePupilListBean.Pupil pupil = new InvitePupilListBean.Pupil();
        pupil.inviteStatus = status;
        pupil.scrapCardCount = scratched;
        pupil.stageCard = "10";
        pupil.nickname = "Amy";
        pupil.avatar = "";
        return pupil;
    }

    private static InvitePupilListBean page(InvitePupilListBean.Pupil... pupils) {
        InvitePupilListBean bean = new InvitePupilListBean();
        // Copied into an ArrayList because List.of is immutable. appendPupils grows the stored
        // list, as the later index-2 check on pupilInfo shows.
        bean.pupilList = new ArrayList<>(List.of(pupils));
        return bean;
    }

    private static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        // Hosts the adapter in a new activity and lays the list out at 320 by 2000, so rows bind
        // without a real frame. Calling it again rebinds every row, which is needed after a
        // preference change.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Fails with a null holder if the position has not been laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pupilAdapterRules() {
        InvitePupilAdapter adapter = new InvitePupilAdapter();
        // Empty until data is set. After that, one row beyond the pupils is always counted: an
        // empty page gives 1 item, and two pupils give 3.
        assertEquals(0, adapter.getItemCount());
        adapter.setPupilInfo(page());
        assertEquals(1, adapter.getItemCount());
        adapter.setPupilInfo(page(pupil("1", "10"), pupil("0", "3")));
        int[] inserted = new int[2];
        // The observer is registered only after the first page, so it sees just the append.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        adapter.appendPupils(page(pupil("2", "0")));
        assertEquals(4, adapter.getItemCount());
        // Appending one pupil after two announces an insertion starting at 3 with count 1: the
        // extra row plus two pupils come before it.
        assertEquals(3, inserted[0]);
        assertEquals(1, inserted[1]);
        assertEquals("0", adapter.pupilInfo.pupilList.get(2).scrapCardCount);

        RecyclerView list = list(adapter);
        // Status 1 reads Done; statuses 0 and 2 both show the scratch-card reminder.
        assertEquals("Done", text(list, 1, R.id.tv_btn));
        assertEquals("Remind about the scratch card", text(list, 2, R.id.tv_btn));
        assertEquals("Remind about the scratch card", text(list, 3, R.id.tv_btn));
        Spanned done = (Spanned) ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText();
        Spanned going = (Spanned) ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_content)).getText();
        // The content of a done row has no colour span; the content of the in-progress row at
        // position 2, status 0, has exactly one.
        assertEquals(0, done.getSpans(0, done.length(), ForegroundColorSpan.class).length);
        assertEquals(1, going.getSpans(0, going.length(), ForegroundColorSpan.class).length);

        SpUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.KEY_SCRAP_STYLE, "1");
        // Style 1 changes the reminder to lucky-card wording. A fresh list is built because rows
        // that are already bound keep their old text.
        assertEquals("Remind about the lucky card", text(list(adapter), 2, R.id.tv_btn));
    }

    /**
     * Card count and reward are fixed; only the first-invite reward varies between test terms.
     */
    private static InviteIntroduceBean.CompleteTerm term(String first) {
        InviteIntroduceBean.CompleteTerm term = new InviteIntroduceBean.CompleteTerm();
        term.card_num = "3";
        term.reward = "1.00";
        term.first = first;
        return term;
    }

    @Test
    public void termAdapterHidesAZeroFirstRewardAndFollowsTheStyle() {
        InviteTermAdapter adapter = new InviteTermAdapter();
        adapter.submitList(List.of(term("0"), term("2.00")));
        RecyclerView list = list(adapter);
        // submitList may bind after the first layout, so the test waits until row 1 has a holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // A first reward of "0" hides the view, while "2.00" is shown with a 元 suffix.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_first).getVisibility());
        assertEquals("First invite: +2.00 元", text(list, 1, R.id.tv_first));
        assertEquals("Friend finishes 3 scratch cards", text(list, 0, R.id.tv_title));
        // As with pupils, a fresh list is needed for the style change to show in the title.
        SpUtils.putString(RuntimeEnvironment.getApplication(), PrefKeys.KEY_SCRAP_STYLE, "1");
        assertEquals("Friend finishes 3 lucky cards", text(list(adapter), 0, R.id.tv_title));
    }
}
