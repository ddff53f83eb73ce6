// Stand-in for the androidx data-binding runtime (ObservableField), which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/** A value holder that notifies (property id 0) when set to a different value. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Like the real runtime, "different" means a different reference. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
