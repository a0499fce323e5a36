/*
 * Withdraw request map that holds the withdraw id under "id" and the amount under "money".
 */
package app.wallet.bind;

import java.util.HashMap;

public class WithdrawParams extends HashMap<String, Object> {
    public final WithdrawPresenter owner;
    public final String withdrawId;
    public final double money;

    public WithdrawParams(WithdrawPresenter owner, String withdrawId, double money) {
        this.owner = owner;
        this.withdrawId = withdrawId;
        this.money = money;
        put("id", withdrawId);
        // The amount is stored as a boxed Double rather than as text.
        put("money", money);
    }
}
