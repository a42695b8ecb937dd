// Stand-in for the Atom analytics SDK's file uploader (com.belrivia.atom.sdk.network.AtomFileUploader): the SDK is not
// in the tree; only the members the tree calls. It uploads nothing.
package com.belrivia.atom.sdk.network;

public class AtomFileUploader {
    public static void b(UploadCallback callback, AtomUploadError error) {
    }

    public static void a(String file, UploadCallback callback, String url) {
    }

    public static void c(UploadCallback callback) {
    }

    public interface UploadCallback {
        void onComplete(AtomUploadError error);
    }
}
