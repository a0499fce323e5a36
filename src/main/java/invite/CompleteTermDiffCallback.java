/*
 * Compares terms for the term list's ListAdapter, and both checks rely on equals alone.
 */
package invite;

import android.support.v7.util.DiffUtil;

import android.support.annotation.NonNull;

import com.ralrobex.wanplus_api.bean.InviteIntroduceBean;

public class CompleteTermDiffCallback extends DiffUtil.ItemCallback<InviteIntroduceBean.CompleteTerm> {
    @Override
    public boolean areItemsTheSame(@NonNull InviteIntroduceBean.CompleteTerm oldItem, @NonNull InviteIntroduceBean.CompleteTerm newItem) {
        // Unequal terms count as different items, so a changed term is removed and inserted rather
        // than rebound in place.
        return oldItem.equals(newItem);
    }
    
    @Override
    public boolean areContentsTheSame(@NonNull InviteIntroduceBean.CompleteTerm oldItem, @NonNull InviteIntroduceBean.CompleteTerm newItem) {
        return oldItem.equals(newItem);
    }
}
