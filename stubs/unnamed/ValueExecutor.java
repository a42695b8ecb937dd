// Stand-in for a library callback interface under the name the tree gives it (the library is not identified
// among the served ones). Only the members the tree overrides.
package unnamed;

import java.lang.reflect.Type;

public interface ValueExecutor {
    void execute(Object value);

    void onFailure(Throwable error);

    Type javaType();
}
