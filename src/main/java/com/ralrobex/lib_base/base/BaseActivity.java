package com.ralrobex.lib_base.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import app.core.mvp.BasePresenter;

/**
 * The app's screens: the layout from getLayoutId, the presenters from initPresenter (detached when
 * the screen is destroyed), then initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private List presenters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        presenters = initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (presenters != null) {
            for (Object presenter : presenters) {
                ((BasePresenter<?>) presenter).detachView();
            }
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract List initPresenter();

    public abstract void initView();
}
