/*
 * Routes a view's click to one shared ClickCallback together with an int fixed at construction, so
 * the callback can tell which of its views was clicked by that number alone.
 */
package callback;

import android.view.View;

/**
 * Click listener of the data bindings: hands its source id and the clicked view to the binding's
 * _internalCallbackOnClick, which runs the expression of that view's onClick.
 */
public class CallbackDispatcher implements View.OnClickListener {
    final ClickCallback mListener;
    /**
     * Chosen per dispatcher and passed back unchanged on every click.
     */
    final int mSourceId;

    public CallbackDispatcher(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * A Java interface with an unannotated View, so Kotlin bindings may take it as View or View?.
     */
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
