// Stand-in for the Flipboard bottomsheet library (com.flipboard.bottomsheet): told when
// BottomSheetLayout's sheet goes away.
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
