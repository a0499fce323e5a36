/*
 * Implements the view side of six wallet contracts, so presenter tests can compare what presenters
 * report as one ordered list of strings. Each callback appends one line to calls, formatted from
 * the fields a test checks, so one assertion on the list verifies both order and content.
 * onWalletIndexLoaded and onWithdrawIndex also keep their bean, so tests can inspect nested
 * fields. WalletPresentersTest attaches one instance to each presenter it tests.
 */
package app.wallet.bind;

import com.ralrobex.wanplus_api.bean.MallRedirectBean;
import com.ralrobex.wanplus_api.bean.WalletIndexBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawGetCoinBean;
import com.ralrobex.wanplus_api.bean.wallet.WithdrawIndexBean;

import java.util.ArrayList;
import java.util.List;

import app.wallet.contract.BindContract;
import app.wallet.contract.DailyCoinContract;
import app.wallet.contract.MallRedirectContract;
import app.wallet.contract.WalletBindContract;
import app.wallet.contract.WalletIndexContract;
import app.wallet.contract.WithdrawContract;

/** A view of every wallet contract that records what it is told, one line a call. */
class RecordingView implements BindContract.BindViewContract, WalletBindContract.WalletBindViewContract,
        DailyCoinContract.DailyCoinViewContract, MallRedirectContract.MallRedirectViewContract,
        WalletIndexContract.WalletIndexViewContract, WithdrawContract.WithdrawViewContract {
    /**
     * All six contracts write to this one list, so lines from different presenters interleave in
     * call order.
     */
    final List<String> calls = new ArrayList<>();
    WalletIndexBean wallet;
    WithdrawIndexBean withdrawIndex;

    @Override public void onBindSuccess() { calls.add("bound"); }
    @Override public void onBindError(String message) { calls.add("bind error: " + message); }
    @Override public void onAlipayBindSuccess() { calls.add("alipay bound"); }
    @Override public void onAlipayBindError(String message) { calls.add("alipay error: " + message); }
    /**
     * Formats the grant and then the total, e.g. coin 100 of 3100.
     */
    @Override public void getCoinSuccess(WithdrawGetCoinBean bean) { calls.add("coin " + bean.coin + " of " + bean.totalCoin); }
    @Override public void getCoinError(Throwable throwable) { calls.add("coin error: " + throwable.getMessage()); }
    @Override public void showMallRedirect(MallRedirectBean bean) { calls.add("mall " + bean.url); }
    @Override public void showMallRedirectError(String message) { calls.add("mall error: " + message); }
    /**
     * The bean is stored before the line is added, so once a test's await sees the line it can
     * read activeAdList and settingList.
     */
    @Override public void onWalletIndexLoaded(WalletIndexBean bean) { wallet = bean; calls.add("wallet " + bean.cash); }
    @Override public void onWalletIndexError(String message) { calls.add("wallet error: " + message); }
    /**
     * wechatBound prints as true or false, which lets a test see the binding change after
     * bindWechat.
     */
    @Override public void onWithdrawIndex(WithdrawIndexBean bean) { withdrawIndex = bean; calls.add("index " + bean.cash + " wechat " + bean.wechatBound); }
    @Override public void onWithdrawIndexError(Throwable throwable) { calls.add("index error: " + throwable.getMessage()); }
    /**
     * money is the amount asked for and bean.cash the balance left, e.g. withdrew 1.0 left 0.50.
     */
    @Override public void onWithdrawSuccess(double money, WithdrawBean bean) { calls.add("withdrew " + money + " left " + bean.cash); }
    @Override public void onWithdrawError(String message) { calls.add("withdraw error: " + message); }
}
