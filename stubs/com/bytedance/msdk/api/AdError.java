/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): its error. */
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_NO_AD = 20001;
    public static final int ERROR_CODE_SHOW_FAIL = 20002;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
