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

  /**
   * Adds one slot to the end of both lists for an upload that has just started and returns it.
   * The slot is a String object of its own that stands in both lists until fillSlot replaces it,
   * so the lists keep the order of the uploads however their replies come back.
   */
  public static String reserveSlot(List<String> first, List<String> second) {
    String slot = new String("");
    first.add(slot);
    second.add(slot);
    return slot;
  }

  /** Whether index i still holds a reserved slot that no reply has filled. */
  public static boolean isOpenSlot(List<String> first, List<String> second, int i) {
    return first.get(i) != null && first.get(i) == second.get(i);
  }

  /**
   * Puts the two values where slot stands in first, found by identity, and at the same index in
   * second. A slot that was removed meanwhile (its picture deleted) is left out.
   */
  public static void fillSlot(List<String> first, List<String> second, String slot,
      String firstValue, String secondValue) {
    for (int i = 0; i < first.size(); i++) {
      if (first.get(i) == slot) {
        first.set(i, firstValue);
        second.set(i, secondValue);
        return;
      }
    }
  }
}
