package app;

import android.app.Application;

import app.database.DaoFactory;

/** The application: initialises the project's parts at start. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DaoFactory.init(this);
    }
}
