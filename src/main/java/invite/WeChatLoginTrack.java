/*
 * Fixed-entry tracking event raised from the login screen, filed under the origin path with its
 * own slot id.
 */
package invite;

import com.ralrobex.user.ui.LoginActivity;

import java.util.HashMap;

public class WeChatLoginTrack extends HashMap<String, String> {
    public final LoginActivity activity;
    public WeChatLoginTrack(LoginActivity activity) {
        this.activity = activity;
        put("path", "origin");
        put("slot_id", "mainwxlogin");
    }
}
