/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): an interstitial load's slot. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {
    public final int width;
    public final int height;
    public final int downloadType;

    private GMAdSlotInterstitial(Builder builder) {
        width = builder.width;
        height = builder.height;
        downloadType = builder.downloadType;
    }

    public static class Builder {
        private int width;
        private int height;
        private int downloadType;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial(this);
        }
    }
}
