/*
 * Starts the app: stores the application context, registers PageManager to track the current
 * activity, initialises the database factory and then the GroMore mediation SDK.
 */
package app;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.core.mvp.PageManager;
import app.core.util.AppContext;
import app.database.DaoFactory;

/** The application: initialises the project's parts at start. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        registerActivityLifecycleCallbacks(PageManager.getCurrent());
        DaoFactory.init(this);
        GMMediationAdSdk.initialize(this);
    }
}
