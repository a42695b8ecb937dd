// Stand-in for a library interface that hands out a reflected type, under the name the tree gives it
// (the library is not identified among the served ones). Only the member the tree overrides.
package unnamed;

import java.lang.reflect.Type;

public interface TypeHolder {
    Type getType();
}
