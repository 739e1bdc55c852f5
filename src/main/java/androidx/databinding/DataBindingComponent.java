package androidx.databinding;

/**
 * Normally generated for the app by the data-binding compiler: the app declares no binding
 * adapters that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
