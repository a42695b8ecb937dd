// Stand-in for ExoPlayer 2's constants (com.google.android.exoplayer2.C): the tree's build serves media3,
// not ExoPlayer 2; only the members the tree uses.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
    public static final UUID UUID_NIL = new UUID(0L, 0L);
}
