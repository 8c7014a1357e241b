package io.github.ralvonex.model;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import io.github.ralvonex.R;

/**
 * Entry types are numbered category * 100 + the type's index in its category's string array.
 */
public class EntryType {
  public static final int NONE = -1;

  public static String[] getCategories(Context context) {
    return context.getResources().getStringArray(R.array.entry_type_categories);
  }

  public static String[] getNames(Context context, int category) {
    Resources res = context.getResources();
    TypedArray lists = res.obtainTypedArray(R.array.entry_type_lists);
    String[] names = res.getStringArray(lists.getResourceId(category, 0));
    lists.recycle();
    return names;
  }

  public static String getName(Context context, int type) {
    return getNames(context, type / 100)[type % 100];
  }

  public static int getImage(Context context, int type) {
    return getResourceId(context, R.array.entry_type_images, type / 100);
  }

  public static int getResourceId(Context context, int array, int index) {
    TypedArray images = context.getResources().obtainTypedArray(array);
    int id = images.getResourceId(index, 0);
    images.recycle();
    return id;
  }
}
