/*
 * Feeds an endless pager. getCount reports Integer.MAX_VALUE whenever there are slides, and
 * getItem wraps the position onto the arrays. It packs the chosen text and animation id into a new
 * SlideFragment's arguments, which the fragment reads back when it builds and animates its view.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The slides of BGNSubscriptionActivity: page i shows text i with animation i. The pages repeat
 * without end, so position p shows slide p % itemCount.
 */
public final class SlidesAdapter extends FragmentStatePagerAdapter {
    public final int[] animationResources;
    public final String[] texts;
    public final int itemCount;

    public SlidesAdapter(FragmentManager fragmentManager, int[] animationResources, String[] texts) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.animationResources = animationResources;
        this.texts = texts;
        // The count comes from the animation array, so texts needs at least as many entries for
        // every wrapped index to exist.
        this.itemCount = animationResources.length;
    }

    @Override
    public int getCount() {
        // With no slides the pager sees 0 pages, so getItem is never asked for a position and
        // never computes position % 0.
        return itemCount == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Example: with 3 slides, position 7 gives 7 % 3 = 1, the second slide.
        args.putInt("animation", animationResources[position % itemCount]);
        args.putString("text", texts[position % itemCount]);
        SlideFragment fragment = new SlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** One slide: its text, started with its animation. */
    public static final class SlideFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView textView = new TextView(inflater.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(requireArguments().getString("text"));
            return textView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // Runs after onCreateView, so the text view exists when its animation starts; the
            // resource id is the one getItem stored.
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), requireArguments().getInt("animation")));
        }
    }
}
