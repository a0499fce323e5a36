/*
 * Builds the body of the account bind request. The constructor copies each string argument into a
 * final field and also puts it into the map itself under its server key. The same object therefore
 * serves as typed data and as the Map that AccountBindPresenter hands to ApiHelper.getText.
 */
package app.wallet.bind;

import java.util.HashMap;

public class AccountBindParams extends HashMap<String, Object> {

    public final AccountBindPresenter owner;
    public final String updateName;
    public final String name;
    public final String accessToken;
    public final String unionId;
    public final String nickname;
    public final String avatar;
    public final String openId;

    public AccountBindParams(AccountBindPresenter owner, String updateName, String name, String accessToken,
                             String unionId, String nickname, String avatar, String openId) {
        this.owner = owner;
        this.updateName = updateName;
        this.name = name;
        this.accessToken = accessToken;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.openId = openId;
        // Map keys differ from the field names: updateName goes under "update_name" and
        // accessToken under the all-lowercase "accesstoken". A null argument is stored as a null
        // value, since HashMap allows it.
        put("update_name", updateName);
        put("name", name);
        put("accesstoken", accessToken);
        put("unionId", unionId);
        put("nickname", nickname);
        put("avatar", avatar);
        put("openId", openId);
    }
}
