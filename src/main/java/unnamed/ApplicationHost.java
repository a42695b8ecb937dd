package unnamed;

/**
 * Marks the application that hosts the app's components; SDK code finds it through this type and
 * reads its settings and consent state.
 */
public interface ApplicationHost {
}
