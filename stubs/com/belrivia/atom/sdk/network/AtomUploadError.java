// Stand-in for the Atom analytics SDK's upload error (com.belrivia.atom.sdk.network.AtomUploadError): the SDK is not in the tree; only the members the tree uses.
package com.belrivia.atom.sdk.network;

public class AtomUploadError {
}
