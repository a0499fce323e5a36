/*
 * Lists the invite reward terms through a ListAdapter, so submitted lists are diffed with
 * CompleteTermDiffCallback, and each row binds one CompleteTerm. Each row shows a card-count
 * title, a reward line with the amount enlarged, and an extra first-invite reward line that is
 * hidden when first is "0".
 */
package invite;

import android.content.Context;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.ralrobex.user.R;
import com.ralrobex.wanplus_api.bean.InviteIntroduceBean;

import app.core.base.util.StringUtils;
import app.prefs.PrefKeys;
import common.util.SpUtils;

public class InviteTermAdapter extends ListAdapter<InviteIntroduceBean.CompleteTerm, InviteTermAdapter.TermViewHolder> {
    
    public InviteTermAdapter() {
        // Diffing relies on CompleteTerm.equals, so an edited term is redrawn as a new row.
        super(new CompleteTermDiffCallback());
    }
    
    @Override
    public void onBindViewHolder(@NonNull InviteTermAdapter.TermViewHolder holder, int position) {
        Context mContext = holder.itemView.getContext();
        InviteIntroduceBean.CompleteTerm term = getItem(position);
        String title = String.format(mContext.getString(R.string.friend_scratch_card), term.card_num);
        //刮卡样式为"1"时转换标题文字
        String style = SpUtils.getString(mContext, PrefKeys.KEY_SCRAP_STYLE, "0");
        if ("1".equals(style)) {
            title = StringUtils.convert(title);
        }
        holder.titleView.setText(title);
        String content = String.format(mContext.getString(R.string.immediate_reward), term.reward);
        // The span covers the first occurrence of the reward text in the formatted line; for
        // example, a reward of "5" is sized at 20 where "5" first appears.
        int index = content.indexOf(term.reward);
        SpannableStringBuilder ss = new SpannableStringBuilder(content);
        // The true flag makes 20 a density-independent size instead of raw pixels.
        ss.setSpan(new AbsoluteSizeSpan(20, true), index, index + term.reward.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.contentView.setText(ss);
        //首次完成增加
        if ("0".equals(term.first)) {
            holder.firstView.setVisibility(View.GONE);
        } else {
            // Made visible again explicitly because a recycled holder may still be GONE from an
            // earlier term.
            holder.firstView.setVisibility(View.VISIBLE);
            String firstStr = String.format(mContext.getString(R.string.first_invite_rewards), term.first);
            holder.firstView.setText(firstStr);
        }
    }
    
    @NonNull
    @Override
    public TermViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_task, parent, false);
        return new TermViewHolder(view);
    }
    
    class TermViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView firstView;
        
        public TermViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }
        
        private void bindViews(View itemView) {
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            firstView = itemView.findViewById(R.id.tv_first);
        }
        
    }
}
