/*
 * Sends one analytics event for each step of the boost dialog through a single private helper,
 * which adds the boost type when one is given. The context is read from the supplier on every
 * call, so this object may outlive the screen that provides it.
 */
package unnamed

import android.content.Context
import com.syvano.analytics.AnalyticsManager

/**
 * Analytics of the boost confirm dialog: each step is an event carrying the boost type.
 */
class BoostAnalytics(private val context: () -> Context?) {

    private fun track(event: String, boostType: BoostType?) {
        val builder = AnalyticsManager.createEventBuilder(context(), event)
        // A null boost type sends the bare event; otherwise the type's analytics name, such as
        // "bass_boost" for BASS, is added together with "type".
        boostType?.let { builder.addEvent(it.analyticsName(), "type") }
        builder.flushEvents()
    }

    fun trackBoostApply(boostType: BoostType?) = track("apply_boost_popup_apply", boostType)

    fun trackActivateWhileSubscribed(boostType: BoostType?) = track("apply_boost_subscribed", boostType)

    fun trackBoostAdRequest(boostType: BoostType?) = track("apply_boost_ad_request", boostType)

    fun trackBoostAdLoaded(boostType: BoostType?) = track("apply_boost_ad_loaded", boostType)

    fun trackBoostCancelled(boostType: BoostType?) = track("apply_boost_popup_cancel", boostType)
}
