// Stand-in for the Atom analytics SDK's repository (com.belrivia.atom.sdk.network.repository.AtomRepository): the SDK is
// not in the tree; only the members the tree calls. It fetches nothing.
package com.belrivia.atom.sdk.network.repository;

import com.belrivia.atom.sdk.models.config.Configuration;

public class AtomRepository {
    public static void a(AtomRepository repository, com.belrivia.atom.sdk.models.config.ConfigRequest.Builder request,
            AtomRepositoryListener listener) {
    }

    public static void c(AtomRepository repository, com.belrivia.atom.sdk.models.start.StartupRequestData request,
            AtomStartupAPIListener listener) {
    }

    public static void e(AtomRepositoryListener listener, Configuration configuration) {
    }

    public static void h(AtomStartupAPIListener listener, Exception exception) {
    }

    public static void f(com.belrivia.atom.sdk.response.HistoryResponse response, com.belrivia.atom.sdk.database.History history) {
    }

    public interface AtomRepositoryListener {
    }

    public interface AtomStartupAPIListener {
    }
}
