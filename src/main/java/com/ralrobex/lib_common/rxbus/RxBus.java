package com.ralrobex.lib_common.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** App-wide events by tag; listeners are told on the main thread. */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<String> tags = PublishSubject.<String>create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Posts an event; the payload is not carried, only the tag. */
    public void post(String tag, Object payload) {
        tags.onNext(tag);
    }

    /** Runs the action each time the tag is posted, until the result is disposed. */
    public Disposable on(String tag, Runnable action) {
        return tags.filter(tag::equals).observeOn(AndroidSchedulers.mainThread()).subscribe(posted -> action.run());
    }
}
