package app.ad.listener;

/** Told how the user goes through the ad; every method does nothing unless overridden. */
public interface AdInteractionListener {
    default void onComplete() {
    }

    default void onProgress(boolean finished, long millis) {
    }

    /** Given the ad's touch flag ("1": a touch may be a mistake) when it shows. */
    default void isTouch(String touch) {
    }

    static void defaultOnComplete(AdLoadListener listener) {
    }

    static void defaultOnProgress(AdLoadListener listener, boolean finished, long millis) {
    }

    static void defaultIsTouch(AdLoadListener listener, String touch) {
    }
}
