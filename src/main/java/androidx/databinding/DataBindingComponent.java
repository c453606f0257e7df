package androidx.databinding;

/**
 * The component the data binding compiler generates for an app. Every binding adapter here is static,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
