// Stand-in for AndroidPicker's linkage listener: the items now under the wheels (null where a column is empty).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
