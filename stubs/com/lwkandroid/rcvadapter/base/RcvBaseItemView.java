// Stand-in for RcvAdapter's item view type: its layout, which items it shows, and how it binds one.
package com.lwkandroid.rcvadapter.base;

import com.lwkandroid.rcvadapter.holder.RcvHolder;

public abstract class RcvBaseItemView<T> {
    public abstract int getItemViewLayoutId();

    public abstract boolean isForViewType(T item, int position);

    public abstract void onBindView(RcvHolder holder, T t, int position);
}
