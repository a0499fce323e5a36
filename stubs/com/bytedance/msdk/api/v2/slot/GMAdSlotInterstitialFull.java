/* Stand-in for the GroMore mediation ad SDK (an ad service that can't be had here): a full-screen interstitial load's slot. */
package com.bytedance.msdk.api.v2.slot;

/**
 * Only holds the builder's values, with unset ones staying 0; no stubbed load reads them, unlike
 * the real SDK's request.
 */
public class GMAdSlotInterstitialFull {
    public final int width;
    public final int height;
    public final int downloadType;
    public final int orientation;

    private GMAdSlotInterstitialFull(Builder builder) {
        width = builder.width;
        height = builder.height;
        downloadType = builder.downloadType;
        orientation = builder.orientation;
    }

    public static class Builder {
        private int width;
        private int height;
        private int downloadType;
        private int orientation;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
