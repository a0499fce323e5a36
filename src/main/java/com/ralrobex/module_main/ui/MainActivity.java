package com.ralrobex.module_main.ui;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.module_main.R;
import com.wanplus.module_wallet.ui.TbkWalletFragment;
import com.wanplus.module_wallet.ui.WalletFragment;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.List;

import app.router.RoutePaths;

/** The main screen: hosts the wallet page whose route the "page" extra names (the wallet by default). */
@Route(path = RoutePaths.MAIN_ACTIVITY)
public class MainActivity extends BaseActivity {
    public static final String EXTRA_PAGE = "page";

    @Override
    public int getLayoutId() {
        return R.layout.module_main_activity_main;
    }

    @Override
    public List initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        String page = getIntent().getStringExtra(EXTRA_PAGE);
        Fragment fragment;
        if (RoutePaths.MINE_FRAGMENT.equals(page)) {
            fragment = new WalletFragment2();
        } else if (RoutePaths.TBK_WALLET_FRAGMENT.equals(page)) {
            fragment = new TbkWalletFragment();
        } else {
            fragment = new WalletFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
    }
}
