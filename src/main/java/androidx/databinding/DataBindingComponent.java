package androidx.databinding;

/**
 * What the data-binding compiler generates for an app with no binding adapters that need instances: empty.
 */
public interface DataBindingComponent {
}
