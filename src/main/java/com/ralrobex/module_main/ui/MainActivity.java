/*
 * Main screen with three tabs. initView adds the tabs unselected, attaches the selection listener,
 * then selects the start tab from the "page" extra. That selection runs the listener and fills the
 * container. Each later selection builds a fresh fragment that replaces the current one.
 */
package com.ralrobex.module_main.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.module_main.R;
import com.wanplus.module_wallet.ui.TbkWalletFragment;
import com.wanplus.module_wallet.ui.WalletFragment;
import com.wanplus.module_wallet.ui.WalletFragment2;

import java.util.List;

import app.router.RoutePaths;

/**
 * The main screen: three tabs over the wallet pages; only the chosen tab's page exists. The "page"
 * extra names the page chosen at start (the wallet by default).
 */
@Route(path = RoutePaths.MAIN_ACTIVITY)
public class MainActivity extends BaseActivity {
    public static final String EXTRA_PAGE = "page";

    @Override
    public int getLayoutId() {
        return R.layout.module_main_activity_main;
    }

    @Override
    public List initPresenter() {
        // No presenters: BaseActivity skips detaching when the list is null.
        return null;
    }

    @Override
    public void initView() {
        String page = getIntent().getStringExtra(EXTRA_PAGE);
        TabLayout tabs = findViewById(R.id.main_tabs);
        for (int title : new int[] {R.string.main_tab_wallet, R.string.main_tab_mine, R.string.main_tab_shop}) {
            // Added without selecting, so no tab is selected before the listener exists; the
            // selection at the end of initView then reaches it.
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again keeps its page as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The mine route gives tab 1 (WalletFragment2), the TBK wallet route gives tab 2
        // (TbkWalletFragment), and a missing or other extra gives tab 0 (WalletFragment).
        tabs.getTabAt(RoutePaths.MINE_FRAGMENT.equals(page) ? 1 : RoutePaths.TBK_WALLET_FRAGMENT.equals(page) ? 2 : 0).select();
    }

    /** Puts the tab's page in the container, in place of the page before. */
    private void show(int tab) {
        Fragment fragment;
        if (tab == 1) {
            fragment = new WalletFragment2();
        } else if (tab == 2) {
            fragment = new TbkWalletFragment();
        } else {
            fragment = new WalletFragment();
        }
        // commitNow applies the swap before returning, and replace removes the previous page from
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNow();
    }
}
