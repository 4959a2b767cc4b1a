// Stand-in for RcvAdapter's sticky header: over a RecyclerView with a RcvSectionSingleLabelAdapter, shows the label of
// the section the top row belongs to, pushed up by the next section's label as it arrives.
package com.lwkandroid.rcvadapter.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.rcvadapter.RcvSectionSingleLabelAdapter;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;

public class RcvStickyLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private RcvHolder label;

    public RcvStickyLayout(Context context) {
        super(context);
    }

    public RcvStickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                update();
            }
        });
        rv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
        setVisibility(GONE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void update() {
        RecyclerView.Adapter<?> a = recyclerView.getAdapter();
        if (!(a instanceof RcvSectionSingleLabelAdapter) || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        RcvSectionSingleLabelAdapter adapter = (RcvSectionSingleLabelAdapter) a;
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int section = first == RecyclerView.NO_POSITION ? -1 : adapter.findSectionPosition(first);
        if (section < 0) {
            setVisibility(GONE);
            return;
        }
        if (label == null) {
            View v = LayoutInflater.from(getContext()).inflate(adapter.getSectionLabelLayoutId(), this, false);
            addView(v);
            label = new RcvHolder(v);
        }
        adapter.onBindSectionLabelView(label, ((RcvSectionWrapper) adapter.getDatas().get(section)).getSection(), section);
        setVisibility(VISIBLE);
        float shift = 0;
        for (int p = first + 1; p <= lm.findLastVisibleItemPosition(); p++) {
            if (adapter.findSectionPosition(p) != p) continue;
            View next = lm.findViewByPosition(p);
            if (next != null && next.getTop() < getHeight()) shift = next.getTop() - getHeight();
            break;
        }
        setTranslationY(shift);
    }
}
