/*
 * Turns each Pangle app-download callback into one event report. Each report carries the ad's
 * scene, platform, type, code id and extra, plus the app name, with the download stage as the
 * action. Byte counts and file names are not reported.
 */
package app.download;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.util.HashMap;

import common.router.AdManager;

/** Reports the download behind a Pangle download ad, with the ids of the ad it came from. */
public class AdDownloadListener implements TTAppDownloadListener {
    private final String adSlot;
    private final String platform;
    private final String adType;
    private final String codeId;
    private final String extra;

    /**
     * All five values are stored as given and sent unchanged in every report, null included.
     */
    public AdDownloadListener(String adSlot, String platform, String adType, String codeId, String extra) {
        this.adSlot = adSlot;
        this.platform = platform;
        this.adType = adType;
        this.codeId = codeId;
        this.extra = extra;
    }

    /**
     * Builds a new map for each event; action is one of download_active, download_failed,
     * download_finished or installed.
     */
    private void report(String action, String appName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scene_id", adSlot);
        map.put("ad_pf", platform);
        map.put("ad_type", adType);
        map.put("ad_id", codeId);
        map.put("extra", extra);
        map.put("action", action);
        map.put("app_name", appName);
        AdManager.getEventReporter().report(map);
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        report("download_active", appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        report("download_failed", appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        report("download_finished", appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        report("installed", appName);
    }
}
