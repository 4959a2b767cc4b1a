package androidx.databinding;

/**
 * The binding adapters of this app are all static, so the component that would hand out adapter
 * instances declares nothing.
 */
public interface DataBindingComponent {
}
