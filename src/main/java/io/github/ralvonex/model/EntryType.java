/*
 * Maps numeric entry type codes to names and images in resources, using the numbering rule in the
 * class comment. For example, type 102 is category 1, index 2: getName reads category 1's name
 * list and takes item 2, and getImage takes item 1 of R.array.entry_type_images.
 */
package io.github.ralvonex.model;

import android.content.Context;
import android.content.res.TypedArray;

import io.github.ralvonex.R;

/**
 * Entry types are numbered category * 100 + the type's index in its category's string array.
 */
public class EntryType {
  /**
   * Marks that no type is chosen; callers test for it before asking for a name or an image.
   */
  public static final int NONE = -1;

  public static String[] getNames(Context context, int category) {
    return context.getResources().getStringArray(getResourceId(context, R.array.entry_type_lists, category));
  }

  public static String getName(Context context, int type) {
    return getNames(context, type / 100)[type % 100];
  }

  public static int getImage(Context context, int type) {
    return getResourceId(context, R.array.entry_type_images, type / 100);
  }

  public static int getResourceId(Context context, int array, int index) {
    TypedArray images = context.getResources().obtainTypedArray(array);
    // Returns 0 when the item is not a resource reference; the typed array is recycled right after
    // reading.
    int id = images.getResourceId(index, 0);
    images.recycle();
    return id;
  }
}
