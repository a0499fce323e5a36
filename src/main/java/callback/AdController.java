package callback;

/** The screen that hosts a splash ad: told how the ad goes. */
public interface AdController {
    void onLoaded();

    void onSuccess();

    void onClick();

    void onTick(long millisUntilFinished);

    void onDismiss();

    void onError();
}
