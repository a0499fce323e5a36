/*
 * Request map for a third-party bind that carries platform and sex codes as well as the token and
 * profile fields. Each string is kept in a final field and also put under its server key.
 */
package app.wallet.track;

import java.util.HashMap;

public class WalletSexThirdBindParams extends HashMap<String, Object> {
    public final String unionId;
    public final String nickname;
    public final String avatar;
    public final String platform;
    public final String sex;
    public final String accessToken;
    public final ThirdBindListener owner;

    public WalletSexThirdBindParams(ThirdBindListener owner, String token, String unionId, String nickname,
                                    String platform, String avatar, String sex) {
        this.owner = owner;
        this.accessToken = token;
        this.unionId = unionId;
        this.nickname = nickname;
        this.platform = platform;
        this.avatar = avatar;
        this.sex = sex;

        // The token goes in under the lowercase "accesstoken", and no name key is added, unlike
        // the wBind maps.
        put("accesstoken", token);
        put("unionId", unionId);
        put("nickname", nickname);
        put("platform", platform);
        put("avatar", avatar);
        put("sex", sex);
    }
}
