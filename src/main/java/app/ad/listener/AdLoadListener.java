package app.ad.listener;

/** Told how an ad's load and show go; every method does nothing unless overridden. */
public interface AdLoadListener {
    default void onLoaded() {
    }

    default void onSuccess() {
    }

    default void onError() {
    }

    default void onClose() {
    }

    static void defaultOnLoaded(AdLoadListener listener) {
    }

    static void defaultOnSuccess(AdLoadListener listener) {
    }

    static void defaultOnError(AdLoadListener listener) {
    }

    static void defaultOnClose(AdLoadListener listener) {
    }
}
