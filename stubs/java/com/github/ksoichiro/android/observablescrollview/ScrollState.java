// Stand-in for android-observablescrollview (com.github.ksoichiro): the served release is built
// on the old support-library RecyclerView; this one is over androidx. Where a scroll went.
package com.github.ksoichiro.android.observablescrollview;

public enum ScrollState {
    STOP,
    UP,
    DOWN
}
