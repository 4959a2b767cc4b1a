// Stand-in for RcvAdapter's sectioned adapter: section rows use one label layout, data rows the first item view
// that claims them. It has no header views, so getHeadCounts() is 0.
package com.lwkandroid.rcvadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.rcvadapter.base.RcvBaseItemView;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class RcvSectionSingleLabelAdapter<S, D> extends RecyclerView.Adapter<RcvHolder> {
    public interface OnItemClickListener<T> {
        void onItemClick(RcvHolder holder, T item, int position);
    }

    private static final int TYPE_SECTION = 0;
    protected Context mContext;
    protected List<RcvSectionWrapper<S, D>> mDataList = new ArrayList<>();
    private RcvBaseItemView<RcvSectionWrapper<S, D>>[] itemViews;
    private OnItemClickListener<RcvSectionWrapper<S, D>> clickListener;

    public RcvSectionSingleLabelAdapter(Context context, List<RcvSectionWrapper<S, D>> data) {
        mContext = context;
        if (data != null) mDataList.addAll(data);
    }

    public abstract int getSectionLabelLayoutId();

    public abstract void onBindSectionLabelView(RcvHolder holder, S section, int position);

    public abstract RcvBaseItemView<RcvSectionWrapper<S, D>>[] createDataItemViews();

    private RcvBaseItemView<RcvSectionWrapper<S, D>>[] itemViews() {
        if (itemViews == null) itemViews = createDataItemViews();
        return itemViews;
    }

    @Override
    public int getItemViewType(int position) {
        RcvSectionWrapper<S, D> item = mDataList.get(position);
        if (item.isSection()) return TYPE_SECTION;
        RcvBaseItemView<RcvSectionWrapper<S, D>>[] views = itemViews();
        for (int i = 0; i < views.length; i++) if (views[i].isForViewType(item, position)) return i + 1;
        throw new IllegalStateException("no item view for position " + position);
    }

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SECTION ? getSectionLabelLayoutId() : itemViews()[viewType - 1].getItemViewLayoutId();
        RcvHolder holder = new RcvHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) clickListener.onItemClick(holder, mDataList.get(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RcvHolder holder, int position) {
        RcvSectionWrapper<S, D> item = mDataList.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_SECTION) onBindSectionLabelView(holder, item.getSection(), position);
        else itemViews()[type - 1].onBindView(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<RcvSectionWrapper<S, D>> getDatas() {
        return mDataList;
    }

    public int getHeadCounts() {
        return 0;
    }

    public void refreshDatas(List<RcvSectionWrapper<S, D>> data) {
        mDataList.clear();
        if (data != null) mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<RcvSectionWrapper<S, D>> listener) {
        clickListener = listener;
    }

    /** The section row at or above position, or -1. */
    public int findSectionPosition(int position) {
        for (int i = Math.min(position, mDataList.size() - 1); i >= 0; i--) if (mDataList.get(i).isSection()) return i;
        return -1;
    }
}
