/*
 * Keeps an ItemBinding and hands its root view to the superclass constructor.
 */
package unnamed;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.r {
	public final ItemBinding binding;

	public BindingViewHolder2(final ItemBinding binding) {
		super(binding.root);
		binding.getClass();
		this.binding = binding;
	}
}
