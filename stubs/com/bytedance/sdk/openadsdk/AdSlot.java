/* Stand-in for the Pangle ad SDK (an ad service that can't be had here): a load's slot. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getCodeId() {
        return builder.codeId;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int width;
        private int height;
        private String userId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Truncates to int and shares width and height with setImageAcceptedSize, so the later
         * call wins (360.5f gives 360); the real slot keeps both sizes apart.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = (int) width;
            this.height = (int) height;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
