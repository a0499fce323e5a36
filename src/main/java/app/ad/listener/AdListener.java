package app.ad.listener;

/** Load and show events of an ad. */
public interface AdListener extends AdLoadListener, AdShowListener {
}
