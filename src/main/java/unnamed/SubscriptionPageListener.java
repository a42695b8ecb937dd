/*
 * Keeps the tab strip in step with the subscription pager by selecting the matching tab whenever a
 * page is chosen.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.syvano.manifest.BGNSubscriptionActivity;
import com.google.android.material.tabs.TabLayout;

public final class SubscriptionPageListener implements ViewPager.OnPageChangeListener {
    public final BGNSubscriptionActivity activity;
    public final TabLayout tabLayout;

    public SubscriptionPageListener(BGNSubscriptionActivity bGNSubscriptionActivity, TabLayout tabLayout) {
        this.activity = bGNSubscriptionActivity;
        this.tabLayout = tabLayout;
    }

    /**
     * Scroll-state and scroll-offset events are ignored; only a completed selection moves the tab.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        // Wraps the page position onto the tabs: with 3 pages, position 7 selects tab 1; an
        // itemCount of zero throws ArithmeticException.
        TabLayout.Tab tab = this.tabLayout.getTabAt(position % this.activity.adapter.itemCount);
        // getTabAt returns null when the wrapped index is past the last tab, for example if the
        // tab count is lower than the adapter's item count, and the selection is then skipped.
        if (tab != null) {
            tab.select();
        }
    }
}
