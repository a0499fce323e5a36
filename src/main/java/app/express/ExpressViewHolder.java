package app.express;

/**
 * Carries the load listener, and through it the container and the ad, to the ad's listeners.
 */
public class ExpressViewHolder {
  public final ExpressLoadListener loadListener;

  public ExpressViewHolder(ExpressLoadListener loadListener) {
    this.loadListener = loadListener;
  }
}
