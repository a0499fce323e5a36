/*
 * A presenter binding a name and account, and the view told of success or an error message.
 */
package app.wallet.contract;

public interface WalletBindContract {

    interface WalletBindPresenterContract {
        void bindAlipay(String name, String account);
    }

    interface WalletBindViewContract {
        void onAlipayBindSuccess();

        void onAlipayBindError(String message);
    }
}
