/*
 * Immutable grouping of a BundleConfig, a BundleLoader and two BundleStore instances, all supplied
 * once through the constructor and exposed as public final fields.
 */
package unnamed;

public final class ComponentBundle {
	public final BundleConfig config;
	public final BundleLoader loader;
	public final BundleStore primaryStore;
	public final BundleStore secondaryStore;

	public ComponentBundle(BundleConfig config, BundleLoader loader, BundleStore primaryStore, BundleStore secondaryStore){
		this.config = config;
		this.loader = loader;
		this.primaryStore = primaryStore;
		this.secondaryStore = secondaryStore;
	}

}
