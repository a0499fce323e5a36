/*
 * Request map for the wBind call made after WeChat authorization. Each argument is kept in a final
 * field and also put under its server key.
 */
package app.wallet.bind;

import java.util.HashMap;

public class WechatBindParams extends HashMap<String, Object> {

    public final String unionId;
    public final String nickname;
    public final String avatar;
    public final String openId;
    public final String accessToken;
    public final WechatAuthListener owner;

    public WechatBindParams(WechatAuthListener owner, String token, String unionId, String nickname, String avatar, String openId) {
        this.owner = owner;
        this.accessToken = token;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.openId = openId;
        // name is always sent empty here, and unlike AccountBindParams no update_name key is
        // added.
        put("name", "");
        put("accesstoken", token);
        put("unionId", unionId);
        put("nickname", nickname);
        put("avatar", avatar);
        put("openId", openId);
    }
}
