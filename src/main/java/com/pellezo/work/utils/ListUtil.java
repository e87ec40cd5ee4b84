package com.pellezo.work.utils;

import java.util.List;

public class ListUtil {

  /**
   * Null is treated the same as a list with no elements.
   */
  public static boolean isEmpty(List list) {
    if (list == null || list.isEmpty()) {
      return true;
    }
    return false;
  }
}
