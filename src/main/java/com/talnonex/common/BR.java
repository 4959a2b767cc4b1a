package com.talnonex.common;

/**
 * DataBinding进行数据绑定生成的类
 *
 * 包含Layout布局文件中有关键定义的变量，可以通过BR.xxx取得对应的值
 **/
public class BR {
  /**
   * ID 0 stands for all variables together, not for any single one of them.
   */
  public static final int _all = 0;
  /**
   * DataBinding中，变量 activity 的 ID
   */
  public static final int activity = 1;

  /**
   * DataBinding中，变量 user 的 ID
   */
  public static final int user = 2;
}
