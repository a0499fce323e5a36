/*
 * Terms tab. Each time its view is created, the fragment attaches itself to the presenter and
 * requests the terms; the reply fills the adapter. Destroying the view detaches it again.
 */
package com.ralrobex.user.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrobex.user.R;
import com.ralrobex.user.presenter.InvitePresenter;
import com.ralrobex.wanplus_api.bean.InviteIntroduceBean;

import invite.InviteTermAdapter;

/** The "explain" tab: the invitation's reward terms. */
public class InviteExplainFragment extends Fragment implements InvitePresenter.View {
    /**
     * The presenter and adapter live as long as the fragment, so a recreated view reuses the
     * adapter and requests the terms again.
     */
    private final InvitePresenter presenter = new InvitePresenter();
    private final InviteTermAdapter adapter = new InviteTermAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_invite_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Attached before the request so its reply has a view to reach.
        presenter.attachView(this);
        presenter.loadTerms();
        return list;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onTerms(InviteIntroduceBean bean) {
        adapter.submitList(bean.list);
    }
}
