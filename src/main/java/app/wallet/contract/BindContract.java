/*
 * A bind presenter, binding by name alone or with third-party account details, and its view told
 * the outcome.
 */
package app.wallet.contract;

public interface BindContract {

    interface BindPresenterContract {
        void bindSimple(String name);

        void bindWithInfo(String name, String token, String unionId, String nickname, String avatar, String openId);
    }

    interface BindViewContract {
        void onBindSuccess();

        void onBindError(String message);
    }
}
