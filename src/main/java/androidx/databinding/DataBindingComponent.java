package androidx.databinding;

/**
 * The per-app component interface the data-binding runtime is compiled against. The app's layouts
 * use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
