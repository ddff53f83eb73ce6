// Stand-in for the androidx data-binding runtime (ViewDataBinding), which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Base of the generated bindings: view lookup by tag/id, observable slots and deferred rebinds. */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Root view -> its binding. The real runtime keeps this in the root's R.id.dataBinding tag. */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOTS =
            Collections.synchronizedMap(new WeakHashMap<View, WeakReference<ViewDataBinding>>());

    private final View mRoot;
    private final PropertyListener[] mLocalFieldObservers;
    /**
     * Rebinds are always posted to this main-looper Handler. The androidx runtime uses a
     * Choreographer frame callback instead on API 16 and later.
     */
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private final Runnable mRebindRunnable = new Runnable() {
        // The pass runs even while the root is detached. From API 19, the androidx runtime instead
        // waits for the root to be attached to a window.
        @Override public void run() {
            synchronized (ViewDataBinding.this) { mPendingRebind = false; }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent); // no code here reads the component back
        mRoot = root;
        mLocalFieldObservers = new PropertyListener[localFieldCount];
    }

    /** Only the type is used by the generated code (always null): included layouts are not mapped. */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Keeps the owner; as in the real runtime, pending bindings run when it reaches ON_START. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new LifecycleEventObserver() {
                    @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Ties this binding to its root so DataBindingUtil.getBinding/bind find it again. */
    protected void setRootTag(View view) {
        ROOTS.put(view, new WeakReference<ViewDataBinding>(this));
        // The view must keep its binding alive (as the real R.id.dataBinding tag does) while the
        // map holds neither: this listener does nothing but hold the binding.
        view.addOnAttachStateChangeListener(new BindingHolder(this));
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) return null;
        WeakReference<ViewDataBinding> ref = ROOTS.get(view);
        return ref == null ? null : ref.get();
    }

    /** Schedules executePendingBindings() on the main thread; repeated requests share one pass. */
    protected void requestRebind() {
        // There is no lifecycle check here, so a rebind is posted even while the owner is below
        // STARTED. The androidx runtime drops such a request and leaves the work to ON_START.
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now (on the calling thread, which should be the main thread). */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Watches observable in slot localFieldId; null stops watching. True if the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        // Only plain Observable slots exist here. The androidx class also registers
        // ObservableList, ObservableMap and LiveData in slots.
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) return unregisterFrom(localFieldId);
        if (listener != null) {
            if (listener.target == observable) return false;
            unregisterFrom(localFieldId);
        }
        listener = new PropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) return false;
        mLocalFieldObservers[localFieldId] = null;
        listener.target.removeOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) requestRebind();
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Collects the layout's views into an array of numBindings slots: the root tagged
     * "layout/..._N" goes to N, a view tagged "binding_N" to N, any other view whose id is in
     * viewsWithIds to that slot. Only empty slots are filled; views of another binding are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                fill(bindings, parseTagInt(tag, underscore + 1), view);
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            fill(bindings, parseTagInt(tag, BINDING_TAG_PREFIX.length()), view);
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            int index;
            if (id > 0 && viewsWithIds != null && (index = viewsWithIds.get(id, -1)) >= 0) {
                fill(bindings, index, view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void fill(Object[] bindings, int index, View view) {
        if (bindings[index] == null) bindings[index] = view;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) return false;
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) return false;
        }
        return true;
    }

    private static int parseTagInt(String tag, int start) {
        int result = 0;
        for (int i = start; i < tag.length(); i++) {
            result = result * 10 + (tag.charAt(i) - '0');
        }
        return result;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) return null;
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** One slot's listener; it holds its binding weakly, like the real WeakPropertyListener. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<ViewDataBinding>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = binding.get();
            if (binder == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else if (sender == target) {
                binder.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    private static final class BindingHolder implements View.OnAttachStateChangeListener {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override public void onViewAttachedToWindow(View v) {
        }

        @Override public void onViewDetachedFromWindow(View v) {
        }
    }
}
