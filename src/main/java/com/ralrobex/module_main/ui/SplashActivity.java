/*
 * Splash screen driven by AdManager. initView requests the ad for scene "splash"; when one
 * arrives, this screen becomes its handler and the ad is shown into the container with the skip
 * view. A load failure, an ad error or the ad's dismissal all end in openMain, which the leaving
 * flag lets run once.
 */
package com.ralrobex.module_main.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.module_main.R;

import java.util.List;

import app.router.PageRouter;
import app.router.RoutePaths;
import callback.AdController;
import common.router.AdManager;
import io.reactivex.disposables.Disposable;

/**
 * The launcher: shows the splash ad of its scene, then opens the main screen. The layout's Skip
 * shows once the ad's countdown ticks; a splash that is destroyed opens nothing.
 */
@Route(path = RoutePaths.SPLASH_ACTIVITY)
public class SplashActivity extends BaseActivity implements AdController {
    public static final String SCENE_ID = "splash";
    private TextView skipView;
    private Disposable loading;
    private boolean leaving;

    @Override
    public int getLayoutId() {
        return R.layout.module_main_activity_splash;
    }

    @Override
    public List initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ViewGroup container = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.splash_skip);
        // Held so onDestroy can dispose it when the screen goes away.
        loading = AdManager.loadSplash(SCENE_ID, ad -> {
            ad.setHandler(this);
            ad.show(this, container, skipView);
        }, throwable -> onError());
    }

    @Override
    protected void onDestroy() {
        loading.dispose();
        // Set before super.onDestroy so a dismiss or error that arrives later opens nothing.
        leaving = true;
        super.onDestroy();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        skipView.setVisibility(View.VISIBLE);
        // Seconds are rounded up: 4001 ms shows 5, 4000 ms shows 4, and 1 ms shows 1.
        skipView.setText(getString(R.string.splash_skip_countdown, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onDismiss() {
        openMain();
    }

    @Override
    public void onError() {
        openMain();
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onClick() {
    }

    private void openMain() {
        // Guards against a dismiss and an error, or two of either, starting the main screen twice.
        if (!leaving) {
            leaving = true;
            PageRouter.open(this, RoutePaths.MAIN_ACTIVITY);
            // Finishing removes the splash so Back from the main screen does not return to it.
            finish();
        }
    }
}
