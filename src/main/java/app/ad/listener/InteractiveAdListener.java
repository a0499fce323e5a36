package app.ad.listener;

/** Load and interaction events of an ad. */
public interface InteractiveAdListener extends AdLoadListener, AdInteractionListener {
}
