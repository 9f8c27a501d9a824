package com.calnenex.Property.presenter;

import com.calnenex.Property.untils.GenericHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter of the MVP screens.
 * <p>
 * Attach/detach: a screen (XBaseActivity, XBaseFragment, XBaseVpFragment) creates its presenter
 * with GenericHelper.newPresenter(this), which instantiates the presenter named by the screen's
 * type argument and puts the screen into the field {@code view}; the presenter's constructor
 * creates {@code model} from its own second type argument. The screen then calls start(), and
 * end() when it is destroyed (onDestroy / onDestroyView): end() disposes every request added
 * through addSubscribe and refuses later ones, so no answer reaches a screen that is gone.
 * cancleRequest() drops the pending requests but keeps the presenter usable.
 *
 * @param <V> the contract's View the screen implements
 * @param <M> the model class, created here through its no-argument constructor
 */
public abstract class XBasePresenter<V, M> {
    protected V view;
    protected M model;
    private CompositeDisposable compositeDisposable;

    public XBasePresenter() {
        model = GenericHelper.newTypeArgument(this, 1);
    }

    /**
     * Called by the screen right after the presenter is created and its view is set.
     */
    public void start() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Called by the screen when it is destroyed: disposes the pending requests. Requests added
     * after this are disposed at once, until start() is called again.
     */
    public void end() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Keeps a request's subscription so that cancleRequest() and end() can dispose it.
     */
    protected void addSubscribe(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes every request still running (e.g. an older search when the user types on); the
     * presenter keeps accepting new requests.
     */
    public void cancleRequest() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
