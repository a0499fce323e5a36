/*
 * A presenter that loads the mall redirect, and the view that shows its bean or an error message.
 */
package app.wallet.contract;

import com.ralrobex.wanplus_api.bean.MallRedirectBean;

public interface MallRedirectContract {

    interface MallRedirectPresenterContract {
        void loadMallRedirect();
    }

    interface MallRedirectViewContract {
        void showMallRedirect(MallRedirectBean bean);

        void showMallRedirectError(String message);
    }
}
