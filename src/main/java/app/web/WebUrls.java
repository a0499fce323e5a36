package app.web;

import com.ralrobex.wanplus_api.net.ApiHelper;

/** The app's web pages, served under the server's base URL. */
public class WebUrls {
    public static String withdrawUrl() {
        return ApiHelper.getBaseUrl() + "h5/withdraw_record";
    }

    public static String helpUrl() {
        return ApiHelper.getBaseUrl() + "h5/help";
    }
}
