// Stand-in for BannerViewPager's page adapter: inflates getLayoutId(), lets the subclass make and bind the holder.
// When looping, the pager sees many copies of the list and each page is bound with its position in the real list.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_COPIES = 1000;
    protected List<T> mList = new ArrayList<>();
    boolean loop;
    BannerViewPager.OnPageClickListener clickListener;

    public abstract int getLayoutId(int viewType);

    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onPageClick(v, real);
        });
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mList.size() * LOOP_COPIES : mList.size();
    }

    boolean isLooping() {
        return loop && mList.size() > 1;
    }

    int getRealPosition(int adapterPosition) {
        return mList.isEmpty() ? 0 : adapterPosition % mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
