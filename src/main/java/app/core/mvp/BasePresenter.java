package app.core.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A presenter holds its view while attached and the requests it started. */
public class BasePresenter<V> {
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    /** Drops the view and cancels the requests still running, so no answer reaches it. */
    public void detachView() {
        view = null;
        disposables.clear();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
