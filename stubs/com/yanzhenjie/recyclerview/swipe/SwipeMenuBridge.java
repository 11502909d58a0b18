// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge), which the registry does
// not serve for androidx: what SwipeMenuItemClickListener is told about a tapped menu item.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final SwipeMenuLayout mLayout;
    private final int mDirection;
    private final int mPosition;
    private final int mAdapterPosition;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position, int adapterPosition) {
        mLayout = layout;
        mDirection = direction;
        mPosition = position;
        mAdapterPosition = adapterPosition;
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return mDirection;
    }

    /** The item's index in its menu. */
    public int getPosition() {
        return mPosition;
    }

    /** The row's adapter position. */
    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mLayout.smoothCloseMenu();
    }
}
