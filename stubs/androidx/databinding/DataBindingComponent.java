// Stand-in for the androidx data-binding runtime (DataBindingComponent), which no registry serves.
package androidx.databinding;

/** Supplies instance binding adapters; this app has none, so it is empty. */
public interface DataBindingComponent {
}
