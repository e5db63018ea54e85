// Stand-in for the AndroidX LinearLayoutManager (not the real library): answers the last item on screen.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    /** The position of the last item on screen, or -1 when none. */
    public int findLastVisibleItemPosition() {
        if (recyclerView == null) {
            return -1;
        }
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        int last = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).getTop() < bottom) {
                last = i;
            }
        }
        return last;
    }
}
