/*
 * Maps layout IDs and view tags to data binding classes for this module, and chains to two more
 * mappers through collectDependencies. A layout ID is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP; a result of 0 means the layout is not handled here, so null
 * is returned. For the one known layout, the root view's tag must match the expected tag string
 * before a LayoutNormalRecyclerviewBindingImpl is built. getLayoutId and convertBrIdToString do
 * the reverse lookups, from a tag string and from a BR ID.
 */
package com.talnonex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.common.databinding.LayoutNormalRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinding进行数据绑定生成的类
 * 对应布局 ID 与绑定类，以及 BR ID 与变量名
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean "not handled".
   */
  private static final int LAYOUT_LAYOUTNORMALRECYCLERVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recyclerview, LAYOUT_LAYOUTNORMALRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, which skips the block and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNORMALRECYCLERVIEW: {
          // A mismatched tag throws instead of binding the view to another layout variant.
          if ("layout/layout_normal_recyclerview_0".equals(tag)) {
            return new LayoutNormalRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the method returns null for every layoutId,
      // known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not handled" value the local lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, so any other ID, including BR.activity and BR.user, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talnonex.framework.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_normal_recyclerview_0", R.layout.layout_normal_recyclerview);
    }
  }
}
