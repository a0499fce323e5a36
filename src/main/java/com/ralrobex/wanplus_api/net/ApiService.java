/*
 * Declares the backend's endpoints for Retrofit. Each is a POST whose response maps into a bean
 * extending BaseBean and comes back as an RxJava Observable, which ApiHelper.toSubscribe runs and
 * checks for a non-zero code. Endpoints that take input receive a JSON RequestBody built by
 * ApiHelper.getText from a map; the others send no body. The paths are relative to ApiHelper's
 * base URL, so changing that URL moves every endpoint together.
 */
package com.ralrobex.wanplus_api.net;

import com.ralrobex.wanplus_api.bean.BaseBean;
import com.ralrobex.wanplus_api.bean.InviteInfoBean;
import com.ralrobex.wanplus_api.bean.InviteIntroduceBean;
import com.ralrobex.wanplus_api.bean.InvitePupilListBean;
import com.ralrobex.wanplus_api.bean.LoginInfoBean;
import com.ralrobex.wanplus_api.bean.MallRedirectBean;
import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.ralrobex.wanplus_api.bean.common_ad.AdGroupBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawGetCoinBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawIndexBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The backend's endpoints. */
public interface ApiService {
    /**
     * The binding calls answer with a bare BaseBean, so only the code and message come back.
     */
    @POST("api/wBind")
    Observable<BaseBean> wBind(@Body RequestBody body);

    @POST("api/aBind")
    Observable<BaseBean> aBind(@Body RequestBody body);

    @POST("api/dailyWithdrawGetCoin")
    Observable<WithdrawGetCoinBean> dailyWithdrawGetCoin();

    @POST("api/dailyWithdrawIndex")
    Observable<WithdrawIndexBean> dailyWithdrawIndex();

    @POST("api/withdraw")
    Observable<WithdrawBean> withdraw(@Body RequestBody body);

    @POST("api/mallRedirect")
    Observable<MallRedirectBean> mallRedirect();

    @POST("api/walletIndex")
    Observable<WalletIndexBean> walletIndex();

    /**
     * This uses the same response type as walletIndex, at a separate path.
     */
    @POST("api/walletIndex1")
    Observable<WalletIndexBean> walletIndex1();

    @POST("api/thirdBind")
    Observable<BaseBean> thirdBind(@Body RequestBody body);

    @POST("api/inviteInfo")
    Observable<InviteInfoBean> inviteInfo();

    @POST("api/inviteTerms")
    Observable<InviteIntroduceBean> inviteTerms();

    @POST("api/invitePupils")
    Observable<InvitePupilListBean> invitePupils(@Body RequestBody body);

    @POST("api/inviteShare")
    Observable<BaseBean> inviteShare(@Body RequestBody body);

    @POST("api/thirdLogin")
    Observable<LoginInfoBean> thirdLogin(@Body RequestBody body);

    @POST("api/adConfig")
    Observable<AdGroupBean> adConfig(@Body RequestBody body);

    /**
     * EventReporter posts every tracking map here; the reply is only logged, and a failure is
     * logged rather than shown.
     */
    @POST("api/report")
    Observable<BaseBean> report(@Body RequestBody body);
}
