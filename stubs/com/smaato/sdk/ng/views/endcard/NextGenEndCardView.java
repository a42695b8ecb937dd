// Stand-in for Smaato's end-card view (com.smaato.sdk.ng.views.endcard.NextGenEndCardView), written from the
// end-card listeners in this tree. No end card is ever shown, so no listener or data is ever set.
package com.smaato.sdk.ng.views.endcard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.ng.vpaid.ReplayListener;

public class NextGenEndCardView extends FrameLayout {
    private EndCardViewListener endCardViewListener;
    private ReplayListener replayListener;
    private Object endCardData;
    private Object eventData;

    public interface EndCardViewListener {
        void onLoadSuccess(Object endCardData);

        void onLoadFail(Object endCardData);

        void onShow(Object endCardData, Object eventData);

        void onClose(Object endCardData);

        void onClick(String url, Object endCardData, Object eventData);
    }

    public NextGenEndCardView(Context context) {
        super(context);
    }

    public static EndCardViewListener getEndCardViewListener(NextGenEndCardView view) {
        return view.endCardViewListener;
    }

    public static Object getEndCardData(NextGenEndCardView view) {
        return view.endCardData;
    }

    public static Object getEventData(NextGenEndCardView view) {
        return view.eventData;
    }

    public static View getContentView(NextGenEndCardView view) {
        return view;
    }

    public static ReplayListener getReplayListener(NextGenEndCardView view) {
        return view.replayListener;
    }
}
