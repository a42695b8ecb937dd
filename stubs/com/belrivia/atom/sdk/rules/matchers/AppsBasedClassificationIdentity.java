// Stand-in for the Atom analytics SDK's apps-based classification identity
// (com.belrivia.atom.sdk.rules.matchers.AppsBasedClassificationIdentity): the SDK's runtime is not in the tree. No
// members are used.
package com.belrivia.atom.sdk.rules.matchers;

public class AppsBasedClassificationIdentity {
}
