/*
 * Tests ViewNode objects one at a time. For a node other than selector whose content is a
 * ChildrenContent, it invokes root on that content, adds the returned collection to collected and
 * returns false. Every other node returns true. saveState always returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewTreeCollector extends MediaUtil {
    public final LinkedHashSet collected;
    public final ViewNode selector;
    public final Function1 root;

    public ViewTreeCollector(ViewNode selector, LinkedHashSet collected, Function1 root) {
        this.selector = selector;
        this.collected = collected;
        this.root = root;
    }

    @Override
    public final Object saveState() {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean matchesState(Object obj) {
        ViewNode target = (ViewNode) obj;
        // getClass() is called only so that a null node throws NullPointerException here; the
        // content is checked the same way below.
        target.getClass();
        if (target != this.selector) {
            LookupContributor content = target.getContent();
            content.getClass();
            if (content instanceof ChildrenContent) {
                // root must return a Collection, or the cast fails. Because collected is a
                // LinkedHashSet, duplicates are dropped and the first-seen order is kept.
                Collection collect = (Collection) this.root.invoke(content);
                this.collected.addAll(collect);
                return false;
            }
        }
        return true;
    }
}
