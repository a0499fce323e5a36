/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): extra network request details of a load (the app passes none). */
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
}
