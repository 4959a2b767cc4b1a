/*
 * Gives typed access to the seven views of the fragment_notification layout and creates or
 * attaches bindings for it. The protected constructor receives the views from a subclass and
 * stores them in final fields. The static inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view already inflated from it. Overloads without a
 * binding component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.talnonex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chatMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChatMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessage;
    @NonNull
    public final com.talnonex.common.view.TitleBar titleBar;
    @NonNull
    public final android.view.View vHead;
    @NonNull
    public final android.view.View vNotification;
    @NonNull
    public final android.view.View vRedCircle;

    /**
     * The seven views must be passed in this order. vHead, vNotification and vRedCircle share a
     * type, so swapping any two still compiles but binds the wrong view to each field.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView chatMessage
            , androidx.constraintlayout.widget.ConstraintLayout clChatMessage
            , androidx.recyclerview.widget.RecyclerView rvMessage
            , com.talnonex.common.view.TitleBar titleBar
            , android.view.View vHead
            , android.view.View vNotification
            , android.view.View vRedCircle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMessage = chatMessage;
        this.clChatMessage = clChatMessage;
        this.rvMessage = rvMessage;
        this.titleBar = titleBar;
        this.vHead = vHead;
        this.vNotification = vNotification;
        this.vRedCircle = vRedCircle;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater,
                com.talnonex.main.R.layout.fragment_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNotificationBinding) ViewDataBinding.inflateInternal(inflater,
                com.talnonex.main.R.layout.fragment_notification, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated fragment_notification root using the default component.
     */
    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNotificationBinding) bind(bindingComponent, view, com.talnonex.main.R.layout.fragment_notification);
    }
}
