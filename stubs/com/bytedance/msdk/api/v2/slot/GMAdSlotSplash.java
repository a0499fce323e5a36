/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): a splash load's slot. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public final int width;
    public final int height;
    public final String userId;
    public final int timeOut;
    public final int downloadType;
    public final int splashButtonType;

    private GMAdSlotSplash(Builder builder) {
        width = builder.width;
        height = builder.height;
        userId = builder.userId;
        timeOut = builder.timeOut;
        downloadType = builder.downloadType;
        splashButtonType = builder.splashButtonType;
    }

    public static class Builder {
        private int width;
        private int height;
        private String userId;
        private int timeOut;
        private int downloadType;
        private int splashButtonType;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The stubbed splash load never reads timeOut, so it never times out, whereas the real SDK
         * reports a timeout once the load runs past it.
         */
        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            this.splashButtonType = splashButtonType;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
