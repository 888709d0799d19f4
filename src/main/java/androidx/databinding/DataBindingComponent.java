package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into every app; this app binds
 * no adapters of its own, so it is empty.
 */
public interface DataBindingComponent {
}
