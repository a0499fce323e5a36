/*
 * Request map for the thirdBind call made by WalletWechatAuthListener. It holds the token,
 * unionId, nickname, platform code, avatar and sex code under their server keys.
 */
package app.wallet.track;

import java.util.HashMap;

public class WalletThirdBindParams extends HashMap<String, Object> {

    public final String unionId;
    public final String nickname;
    public final String avatar;
    public final String platform;
    public final String sex;
    public final String accessToken;
    public final WalletWechatAuthListener owner;

    public WalletThirdBindParams(WalletWechatAuthListener owner, String token, String unionId, String nickname, String platform, String avatar, String sex) {
        this.owner = owner;
        this.accessToken = token;
        this.unionId = unionId;
        this.nickname = nickname;
        this.platform = platform;
        this.avatar = avatar;
        this.sex = sex;
        // platform and sex arrive already encoded as strings by the listener, for example "1" and
        // "2"; this class stores them without checking.
        put("accesstoken", token);
        put("unionId", unionId);
        put("nickname", nickname);
        put("platform", platform);
        put("avatar", avatar);
        put("sex", sex);
    }
}
