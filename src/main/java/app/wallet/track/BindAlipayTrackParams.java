/*
 * Builds tracking parameters for the Alipay binding screen's bind slot.
 */
package app.wallet.track;

import android.text.TextUtils;

import com.wanplus.module_wallet.ui.ABindActivity;

import java.util.HashMap;

public class BindAlipayTrackParams extends HashMap<String, String> {
    public final ABindActivity activity;

    public BindAlipayTrackParams(ABindActivity activity) {
        this.activity = activity;
        put("path", "bindAlipay");
        put("slot_id", "bind");
        // TextUtils.isEmpty also treats a missing extra as empty, so bindst is "1" when no
        // alipayName was passed in and "2" when one was.
        put("bindst", TextUtils.isEmpty(activity.getIntent().getStringExtra("alipayName")) ? "1" : "2");
    }
}
