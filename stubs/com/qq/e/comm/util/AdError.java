/* Stand-in for the Tencent ad SDK (an ad service that can't be had here): its error. */
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_AD = 5004;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }
}
