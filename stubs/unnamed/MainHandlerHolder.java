// Stand-in for the Play services ads main-thread handler holder, under the name the tree gives it.
package unnamed;

public final class MainHandlerHolder {
    public static void post(Runnable task) {
    }

    public static android.content.Context resolveContext(android.content.Context context, android.view.View view) {
        return context;
    }
}
