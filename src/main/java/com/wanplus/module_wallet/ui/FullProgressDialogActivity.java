/*
 * Shows the full-progress screen. On creation it asks AdManager to show the ads for scene
 * "full_progress", with a FullProgressCallback on this activity. Each of its two buttons reports a
 * tracking event: one then opens the withdraw screen, and the other closes the screen. The
 * Disposable from showScene is kept and disposed in onDestroy.
 */
package com.wanplus.module_wallet.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.wanplus_api.net.EventReporter;
import com.wanplus.module_wallet.R;

import java.util.List;

import app.router.PageRouter;
import app.router.RoutePaths;
import app.wallet.track.FullProgressCallback;
import app.wallet.track.FullProgressCloseParams;
import app.wallet.track.GoWithdrawParams;
import common.router.AdManager;
import io.reactivex.disposables.Disposable;

/** The full-progress dialog: its ad, a way to the withdraw screen, and close. */
@Route(path = RoutePaths.FULL_PROGRESS_DIALOG)
public class FullProgressDialogActivity extends BaseActivity {
    /**
     * The ad scene id; getPath returns the same string.
     */
    public static final String SCENE_ID = "full_progress";
    private Disposable ad;

    public String getPath() {
        return "full_progress";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_progress;
    }

    @Override
    public List initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ad = AdManager.showScene(SCENE_ID, this, new FullProgressCallback(this));
        findViewById(R.id.full_progress_withdraw).setOnClickListener(v -> {
            EventReporter.get().report(new GoWithdrawParams(this));
            PageRouter.open(this, RoutePaths.WITHDRAW_ACTIVITY);
        });
        findViewById(R.id.full_progress_close).setOnClickListener(v -> {
            EventReporter.get().report(new FullProgressCloseParams(this));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing here ends the ad work started in initView when the screen goes away.
        ad.dispose();
        super.onDestroy();
    }
}
