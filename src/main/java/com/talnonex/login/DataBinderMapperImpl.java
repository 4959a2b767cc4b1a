/*
 * Resolves data binding for three login layouts. A layout resource id is translated to a local
 * code from 1 to 3, the root view's tag string is checked against the expected tag, and the
 * matching binding class is constructed. getLayoutId runs the opposite direction, from a tag
 * string back to a layout resource id, while convertBrIdToString turns binding variable ids into
 * names. collectDependencies supplies mappers from other modules. All lookup tables are static and
 * filled once in static initializers.
 */
package com.talnonex.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.login.databinding.ActivityForgetPasswordBindingImpl;
import com.talnonex.login.databinding.ActivityLoginBindingImpl;
import com.talnonex.login.databinding.ActivityModifyLoginPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMODIFYLOGINPASSWORD = 3;

  /**
   * SparseIntArray.get yields 0 for an absent key, so the local codes start at 1 and 0 means the
   * layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_login_password, LAYOUT_ACTIVITYMODIFYLOGINPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          // Only the exact tag with the _0 suffix is accepted. For example, layout activity_login
          // with tag layout/activity_login_0 yields ActivityLoginBindingImpl, while any other tag
          // throws.
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYLOGINPASSWORD: {
          if ("layout/activity_modify_login_password_0".equals(tag)) {
            return new ActivityModifyLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_login_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After rejecting a null or empty array and checking the first view's tag for known layouts,
    // this variant returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both give 0, while layout/activity_login_0 gives
    // R.layout.activity_login.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id, including BR.activity and BR.user, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of three new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talnonex.common.DataBinderMapperImpl());
    result.add(new com.talnonex.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested class, so it is filled only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, mapped back to layout resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_forget_password_0", com.talnonex.login.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.talnonex.login.R.layout.activity_login);
      sKeys.put("layout/activity_modify_login_password_0", com.talnonex.login.R.layout.activity_modify_login_password);
    }
  }
}
