/*
 * Shows the invited-friends list as one summary head row followed by one row per pupil from an
 * InvitePupilListBean. setPupilInfo replaces the whole bean and redraws everything, while
 * appendPupils puts the rows already held in front of a further page and announces only the
 * inserted rows. Position 0 is always the head, so pupil rows read list index position minus one,
 * and the item count is the list size plus one. The click listener from setClickListener is
 * attached to each pupil row's button when its holder is built, and each bind stores its Pupil as
 * that button's tag so the listener can read which pupil was tapped.
 */
package invite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.ralrobex.user.R;
import com.ralrobex.wanplus_api.bean.InvitePupilListBean;

import com.bumptech.glide.request.RequestOptions;

import app.core.base.util.StringUtils;
import app.prefs.PrefKeys;
import app.core.router.impl.Router;
import app.core.support.image.ImageLoader;
import common.util.SpUtils;

public class InvitePupilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: only position 0 is the head, and every later position is a pupil.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_PUPIL = 1;
    /**
     * Null until the first non-null setPupilInfo; while null the list shows no rows, not even the
     * head.
     */
    public InvitePupilListBean pupilInfo;
    /**
     * Read only when a PupilViewHolder is created, so setting it later leaves rows that are
     * already built with the earlier listener.
     */
    public View.OnClickListener clickListener;
    
    public void setPupilInfo(InvitePupilListBean pupilInfo) {
        // A null bean is ignored, and the current data stays on screen.
        if (pupilInfo == null)
            return;
        this.pupilInfo = pupilInfo;
        // Full refresh, because the head totals and the whole list may change together.
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEAD;
        else
            return TYPE_PUPIL;
    }
    
    @Override
    public int getItemCount() {
        // Plus one for the head row; for example, 4 pupils give 5 items.
        return pupilInfo == null ? 0 : pupilInfo.pupilList.size() + 1;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context mContext = holder.itemView.getContext();
        // When the stored scrap style is "1", the button text and the scratched-card text pass
        // through StringUtils.convert; any other or missing value leaves them as they are.
        boolean isNight = "1".equals(SpUtils.getString(mContext, PrefKeys.KEY_SCRAP_STYLE, "0"));
        if (getItemViewType(position) == TYPE_HEAD) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            headHolder.inviteNumView.setText(String.valueOf(pupilInfo.pupilNum));
            headHolder.gainIncomeView.setText(pupilInfo.canGetReward + mContext.getString(R.string.rmb));
            headHolder.cumulativeIncomeView.setText(pupilInfo.getReward + mContext.getString(R.string.rmb));
        } else {
            // Minus one skips the head, so position 1 shows pupilList index 0.
            InvitePupilListBean.Pupil pupil = pupilInfo.pupilList.get(position - 1);
            PupilViewHolder pupilHolder = (PupilViewHolder) holder;
            // An inviteStatus of "1" shows the completed label and background; any other value
            // shows the reminder.
            boolean btnStatus = "1".equals(pupil.inviteStatus);
            String remindStr = mContext.getString(R.string.reminder_scratch_card);
            if (isNight) {
                remindStr = StringUtils.convert(remindStr);
            }
            pupilHolder.buttonView.setText(btnStatus ? mContext.getString(R.string.task_complete) : remindStr);
            pupilHolder.buttonView.setBackgroundResource(btnStatus ? R.drawable.invite_income_complete_bg : R.drawable.invite_income_remind_bg);
            // Lets the shared click listener find the pupil behind the tapped button.
            pupilHolder.buttonView.setTag(pupil);
            String scratchStr = String.format(mContext.getString(R.string.scratched_card), pupil.scrapCardCount, pupil.stageCard);
            if (isNight) {
                scratchStr = StringUtils.convert(scratchStr);
            }
            SpannableStringBuilder style = new SpannableStringBuilder(scratchStr);
            // The scratched count is coloured only when it is non-empty and differs from
            // stageCard; for example, "3" of "10" is coloured and "10" of "10" is not.
            if (!TextUtils.isEmpty(pupil.scrapCardCount) && !pupil.scrapCardCount.equals(pupil.stageCard)) {
                // indexOf returns the first place the count appears in the formatted text, and the
                // span starts there.
                int index = scratchStr.indexOf(pupil.scrapCardCount);
                style.setSpan(new ForegroundColorSpan(0xfffaa41d), index, index + pupil.scrapCardCount.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            pupilHolder.contentView.setText(style);
            pupilHolder.nicknameView.setText(pupil.nickname);
            pupilHolder.alreadyRewardView.setText(String.format(mContext.getString(R.string.awarded_element), pupil.awardMoney));
            pupilHolder.totalRewardView.setText(pupil.maxReward + mContext.getString(R.string.rmb));
            pupilHolder.progressBar.setProgress(pupil.loadingLength);
            // A news value of "1" shows both the new badge text and the icon; other values hide
            // both, which also resets recycled rows.
            if ("1".equals(pupil.news)) {
                pupilHolder.newTextView.setVisibility(View.VISIBLE);
                pupilHolder.newIconView.setVisibility(View.VISIBLE);
            } else {
                pupilHolder.newTextView.setVisibility(View.GONE);
                pupilHolder.newIconView.setVisibility(View.GONE);
            }
            // The avatar request applies a circle crop before loading into the row's image view.
            ImageLoader.with(mContext)
                    .load(pupil.avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(pupilHolder.avatarView);
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType goes through getItemViewType, which returns TYPE_HEAD only for 0, so type 0
        // inflates the head layout and type 1 inflates the pupil layout.
        if (getItemViewType(viewType) == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_list_head, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_list,parent,false);
            return new PupilViewHolder(view);
        }
    }
    
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
    
    /**
     * Adds a further page after the rows already shown; it must follow a non-null setPupilInfo
     * because it reads the current list.
     */
    public void appendPupils(InvitePupilListBean moreInfo) {
        if (moreInfo == null)
            return;
        int oldSize = pupilInfo.pupilList.size();
        int requestSize = moreInfo.pupilList.size();
        // Old rows go in front of the new page, and moreInfo becomes the held bean, so later head
        // binds read moreInfo's totals.
        moreInfo.pupilList.addAll(0, pupilInfo.pupilList);
        pupilInfo = moreInfo;
        // Inserted rows start after the head and the old rows: with 5 old and 3 new pupils,
        // positions 6 to 8 are announced.
        notifyItemRangeInserted(oldSize + 1, requestSize);
    }
    
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * Head row with the invite count and income totals; its withdraw link sends the tracking event
     * first, then routes to withdraw with source cash_invite.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        public TextView inviteNumView;
        public TextView gainIncomeView;
        public TextView cumulativeIncomeView;
        
        public HeadViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        
        private void bindViews(View itemView) {
            inviteNumView = itemView.findViewById(R.id.tv_invite_num);
            gainIncomeView = itemView.findViewById(R.id.tv_gain_income);
            cumulativeIncomeView = itemView.findViewById(R.id.tv_cumulative_income);
            itemView.findViewById(R.id.tv_go_withdraw).setOnClickListener((v) -> {
                Router.getInstance().track(new CashProfitWithdrawTrack(this));
                Router.goWithdraw("cash_invite");
            });
        }
    }
    
    /**
     * One pupil row; its views are looked up once here and reused on every bind.
     */
    class PupilViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView contentView;
        public TextView buttonView;
        public TextView alreadyRewardView;
        public TextView totalRewardView;
        public ProgressBar progressBar;
        public ImageView newIconView;
        public TextView newTextView;
        
        public PupilViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        
        private void bindViews(View itemView) {
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nicknameView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            buttonView = itemView.findViewById(R.id.tv_btn);
            alreadyRewardView = itemView.findViewById(R.id.tv_already_reward);
            totalRewardView = itemView.findViewById(R.id.tv_total_reward);
            progressBar = itemView.findViewById(R.id.pb_progressBar);
            buttonView.setOnClickListener(clickListener);
            newIconView = itemView.findViewById(R.id.iv_new);
            newTextView = itemView.findViewById(R.id.tv_new);
        }
    }
    
}
