package app.ad.listener;

/** Told when the ad is on screen; does nothing unless overridden. */
public interface AdShowListener {
    default void onShow() {
    }

    static void defaultOnShow(AdLoadListener listener) {
    }
}
