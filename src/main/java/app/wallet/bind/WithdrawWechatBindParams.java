/*
 * Request map for the wBind call from the withdraw flow. It holds the same keys as
 * WechatBindParams and differs only in the owner type.
 */
package app.wallet.bind;

import java.util.HashMap;

public class WithdrawWechatBindParams extends HashMap<String, Object> {

    public final String unionId;
    public final String nickname;
    public final String avatar;
    public final String openId;
    public final String accessToken;
    public final WithdrawWechatAuthListener owner;

    public WithdrawWechatBindParams(WithdrawWechatAuthListener owner, String token, String unionId, String nickname, String avatar, String openId) {
        this.owner = owner;
        this.accessToken = token;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.openId = openId;
        // name is sent as an empty string and no update_name key is added, so the body matches the
        // one from the wallet index bind.
        put("name", "");
        put("accesstoken", token);
        put("unionId", unionId);
        put("nickname", nickname);
        put("avatar", avatar);
        put("openId", openId);
    }
}
