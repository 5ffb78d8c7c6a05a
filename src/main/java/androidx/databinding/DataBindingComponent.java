package androidx.databinding;

/**
 * What Android's data-binding build generates into the app: the interface of binding-adapter
 * providers. The app's layouts use no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
