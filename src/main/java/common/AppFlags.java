package common;

import app.core.util.AppContext;
import common.util.SpUtils;

/** Feature settings, off unless set. */
public class AppFlags {
    public static final String KEY_DOWNLOAD_POPUP = "sp_download_popup";

    /** Whether a download ad asks before it downloads. */
    public static boolean isDownloadPopup() {
        return (Boolean) SpUtils.get(AppContext.getContext(), KEY_DOWNLOAD_POPUP, false);
    }
}
