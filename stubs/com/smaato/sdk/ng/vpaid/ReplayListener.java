// Stand-in for Smaato's replay listener (com.smaato.sdk.ng.vpaid.ReplayListener).
package com.smaato.sdk.ng.vpaid;

public interface ReplayListener {
    void replayVast();
}
