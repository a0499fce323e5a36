/*
 * Shows the people invited in a RecyclerView, fetching pages through InvitePresenter and adding
 * each later page to the adapter. onCreateView attaches the presenter and asks for page 1. The
 * scroll listener asks for page + 1 once the list can no longer scroll down, but only while the
 * last response said hasMore and no request is in flight. onPupils is the presenter's callback: it
 * records the page and hasMore, clears loading, and replaces the rows on page 1 or appends them
 * otherwise. Tapping a row's button shares a WeChat reminder for that pupil unless their
 * inviteStatus is "1".
 */
package com.ralrobex.user.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.user.R;
import com.ralrobex.user.presenter.InvitePresenter;
import com.ralrobex.wanplus_api.bean.InvitePupilListBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.base.share.BaseShareListener;
import invite.InvitePupilAdapter;

/**
 * The "profit" tab: the people invited, a page at a time (the next page is loaded when the list
 * reaches its end), and a reminder to share with each who has not finished.
 */
public class InviteProfitFragment extends Fragment implements InvitePresenter.View {
    private final InvitePresenter presenter = new InvitePresenter();
    private final InvitePupilAdapter adapter = new InvitePupilAdapter();
    /**
     * The page number reported by the last response, not the last request; the next scroll asks
     * for this value plus one.
     */
    private int page;
    private boolean hasMore;
    /**
     * Set by load and cleared in onPupils; while it is true, scrolling asks for nothing more, so
     * only one page is fetched at a time.
     */
    private boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_invite_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setClickListener(this::remind);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list is at its bottom: for example,
                // after page 2 arrives with hasMore true, reaching the end loads page 3.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    load(page + 1);
                }
            }
        });
        // The view is attached before the first request is sent, so the answer for page 1 has a
        // view to reach.
        presenter.attachView(this);
        load(1);
        return list;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view goes, so a late answer is not delivered to a
        // list that no longer exists.
        presenter.detachView();
        super.onDestroyView();
    }

    private void load(int next) {
        loading = true;
        presenter.loadPupils(next);
    }

    @Override
    public void onPupils(InvitePupilListBean bean, int page) {
        this.page = page;
        hasMore = bean.hasMore;
        loading = false;
        // Page 1 replaces what the adapter holds, so loading from the start again does not
        // duplicate rows; every later page is added to the end.
        if (page == 1) {
            adapter.setPupilInfo(bean);
        } else {
            adapter.appendPupils(bean);
        }
    }

    /** Shares a reminder for the tapped row's pupil, unless they have finished. */
    private void remind(View button) {
        InvitePupilListBean.Pupil pupil = (InvitePupilListBean.Pupil) button.getTag();
        // inviteStatus "1" marks a pupil who has finished. Calling "1".equals means a null status
        // still gets the reminder.
        if (!"1".equals(pupil.inviteStatus)) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(getString(R.string.invite_remind_text, pupil.nickname))
                    .setCallback(new BaseShareListener()).share();
        }
    }
}
