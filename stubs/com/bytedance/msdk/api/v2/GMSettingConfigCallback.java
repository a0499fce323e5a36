/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): told when the mediation config has loaded. */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
