// Stand-in for the Atom analytics SDK's history response (com.belrivia.atom.sdk.response.HistoryResponse): the
// SDK's runtime is not in the tree. No members are used.
package com.belrivia.atom.sdk.response;

public class HistoryResponse {
}
