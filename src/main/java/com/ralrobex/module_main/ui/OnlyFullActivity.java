/*
 * Routes to the scene named by the intent's id with a callback bound to this screen, and finishes
 * when the id is empty or the ready flag is still false after 15 seconds.
 */
package com.ralrobex.module_main.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrobex.lib_base.base.BaseActivity;
import com.ralrobex.module_main.R;

import app.core.router.impl.Router;
import app.core.main.callback.SceneCallback;
import app.router.RoutePaths;

import java.util.List;

@Route(path = RoutePaths.ONLY_FULL_ACTIVITY)
public class OnlyFullActivity extends BaseActivity {
    /**
     * Stays false until it is set, and in that case the delayed check closes the screen.
     */
    public boolean mReady;

    /**
     * Stores the flag on the given activity and returns the same value.
     */
    public static boolean setReady(OnlyFullActivity activity, boolean ready) {
        activity.mReady = ready;
        return ready;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_main_activity_only_full;
    }

    @Override
    public List initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        String sceneId = getIntent().getStringExtra("sceneId");
        // A missing or empty id finishes the screen before the timer or the navigation starts.
        if (TextUtils.isEmpty(sceneId)) {
            finish();
            return;
        }
        // Close after 15 seconds unless the callback has marked this screen ready.
        findViewById(android.R.id.content).postDelayed(() -> {
            if (!mReady) {
                finish();
            }
        }, 15000);
        Router.getInstance().navigate(sceneId, this, new SceneCallback(this));
    }

    /**
     * The empty body ignores Back presses.
     */
    @Override
    public void onBackPressed() {
    }

}
