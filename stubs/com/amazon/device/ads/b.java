// Stand-in for Amazon APS's internal bid loader (com.amazon.device.ads.b): only the fields the tree reads. No bid
// is ever requested, so they stay empty.
package com.amazon.device.ads;

public class b {
    public DTBAdCallback e_3;
    public AdError g;
    public DTBAdResponse c_3;
    public String q;
    public Source t;
    public String s;
    public String j;
    public long r;

    /** Where the bid request came from. */
    public static class Source {
        public String a;
    }
}
