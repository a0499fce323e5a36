package com.ralrobex.wanplus_api.net;

import java.util.HashMap;
import java.util.Map;

import app.core.util.Logger;

/** The one reporter of tracking maps: each map is posted to the server's report endpoint. */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter get() {
        return INSTANCE;
    }

    public void report(Map<String, String> map) {
        ApiHelper.toSubscribe(ApiHelper.getRequest().report(ApiHelper.getText(new HashMap<>(map))),
                bean -> Logger.log("reported " + map),
                throwable -> Logger.log("report failed: " + throwable.getMessage()));
    }
}
