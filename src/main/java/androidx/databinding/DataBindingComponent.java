package androidx.databinding;

/**
 * The app declares no binding adapters that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
