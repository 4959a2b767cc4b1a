/*
 * Declares the data-binding class for dialog_picker_calendar. Its public final fields hold the
 * calendar, its root container, two text actions and two divider views, all set once by the
 * constructor. The static inflate and bind methods create or attach the layout through
 * ViewDataBinding. They return the concrete subclass the data-binding runtime maps to this layout
 * id.
 */
package com.talnonex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.user.R;

public abstract class DialogPickerCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking by it;
   * the view arguments arrive already resolved by the subclass.
   */
  protected DialogPickerCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ConstraintLayout clRoot, AppCompatTextView tvCancel,
      AppCompatTextView tvComplete, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clRoot = clRoot;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static DialogPickerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component registered with DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, both inflation and attaching are delegated to
    // inflateInternal with this layout's resource id.
    return ViewDataBinding.<DialogPickerCalendarBinding>inflateInternal(inflater, R.layout.dialog_picker_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: no parent and no attach.
    return ViewDataBinding.<DialogPickerCalendarBinding>inflateInternal(inflater, R.layout.dialog_picker_calendar, null, false, component);
  }

  public static DialogPickerCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast relies on that layout
    // mapping to this class.
    return (DialogPickerCalendarBinding)bind(component, view, R.layout.dialog_picker_calendar);
  }
}
