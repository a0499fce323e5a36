package com.ralrobex.user.presenter;

import com.ralrobex.wanplus_api.bean.InviteInfoBean;
import com.ralrobex.wanplus_api.bean.InviteIntroduceBean;
import com.ralrobex.wanplus_api.bean.InvitePupilListBean;
import com.ralrobex.wanplus_api.net.ApiHelper;

import java.util.HashMap;
import java.util.Map;

import app.core.mvp.BasePresenter;
import app.core.util.ToastUtils;

/** The invite screens' presenter: invite info, reward terms, pupil pages, and shares made. */
public class InvitePresenter extends BasePresenter<InvitePresenter.View> {

    /** What an invite screen or tab is told; each shows what it needs. */
    public interface View {
        default void onInviteInfo(InviteInfoBean bean) {
        }

        default void onTerms(InviteIntroduceBean bean) {
        }

        default void onPupils(InvitePupilListBean bean, int page) {
        }
    }

    public void loadInviteInfo() {
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().inviteInfo(),
                bean -> view.onInviteInfo(bean), throwable -> ToastUtils.show(throwable.getMessage())));
    }

    public void loadTerms() {
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().inviteTerms(),
                bean -> view.onTerms(bean), throwable -> ToastUtils.show(throwable.getMessage())));
    }

    public void loadPupils(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().invitePupils(ApiHelper.getText(map)),
                bean -> view.onPupils(bean, page), throwable -> ToastUtils.show(throwable.getMessage())));
    }

    /** Tells the server a share of the given type was made. */
    public void share(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        addDisposable(ApiHelper.toSubscribe(ApiHelper.getRequest().inviteShare(ApiHelper.getText(map)),
                bean -> { }, throwable -> ToastUtils.show(throwable.getMessage())));
    }
}
