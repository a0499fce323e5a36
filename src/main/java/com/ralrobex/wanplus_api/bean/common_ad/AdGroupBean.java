package com.ralrobex.wanplus_api.bean.common_ad;

import com.ralrobex.wanplus_api.bean.BaseBean;

import java.util.List;

/** A scene's ad configuration: the ads to try, in order. */
public class AdGroupBean extends BaseBean {
    public String sceneId;
    public List<AdConfig> list;

    /** One ad: its code id, the slot (scene) it fills, its platform and model, and its touch flag. */
    public static class AdConfig {
        public String codeId;
        public String adSlot;
        public String platform;
        public String adModel;
        public String isTouch;
        /** "1": a full-screen ad waits for its activity to resume before it shows. */
        public String showOnResume;

        @Override
        public String toString() {
            return "AdConfig{codeId=" + codeId + ", adSlot=" + adSlot + ", platform=" + platform
                    + ", adModel=" + adModel + ", isTouch=" + isTouch + "}";
        }
    }
}
