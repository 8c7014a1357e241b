/*
 * Dialog that lets the user pick an entry type from tabs of categories, narrowed by a search text,
 * and hands the result to PublishEntryFragment. The tab position is the category number. showTypes
 * rebuilds the list of type codes for that tab and search whenever either changes, and the list
 * adapter reads that shared list. Choosing a row, or reset, calls setEntryType on the target
 * fragment and closes the dialog; cancel only closes it.
 */
package io.github.ralvonex.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.ralvonex.R;
import io.github.ralvonex.activity.PublishEntryFragment;
import io.github.ralvonex.model.EntryType;

public class EntryTypeSelectionDialog extends DialogFragment implements TabLayout.OnTabSelectedListener {
  RecyclerView recyclerEntryType;
  TabLayout tabLayout;
  TextView buttonReset;

  private Unbinder unbinder;
  /**
   * Type codes shown in the list; showTypes rebuilds them and the adapter reads them.
   */
  private final List<Integer> types = new ArrayList<>();
  /**
   * Lowercase search text; an empty text matches every name.
   */
  private String search = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog__entry_type_selection, container, false);
    unbinder = ButterKnife.bind(this, view);
    for (String category : getResources().getStringArray(R.array.entry_type_categories)) {
      // Adds tabs in the order of the categories array, so the tab index equals the category.
      tabLayout.addTab(tabLayout.newTab().setText(category));
    }
    tabLayout.addOnTabSelectedListener(this);
    recyclerEntryType.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerEntryType.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the row layout is a TextView, which onBindViewHolder casts to.
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = types.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(EntryType.getName(getContext(), type));
        // Places the category image left of the name, 24 pixels apart.
        row.setCompoundDrawablesWithIntrinsicBounds(EntryType.getImage(getContext(), type), 0, 0, 0);
        row.setCompoundDrawablePadding(24);
        row.setOnClickListener(v -> choose(type));
      }

      @Override
      public int getItemCount() {
        return types.size();
      }
    });
    showTypes();
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  private void showTypes() {
    // TabLayout reports -1 when no tab is selected, and the first category is used then.
    int category = Math.max(tabLayout.getSelectedTabPosition(), 0);
    String[] names = EntryType.getNames(getContext(), category);
    types.clear();
    for (int i = 0; i < names.length; i++) {
      // Lowercasing both sides in the default locale makes the search case-insensitive. On tab 1,
      // "TOM" leaves only Tomatoes, at index 2, giving code 102.
      if (names[i].toLowerCase(Locale.getDefault()).contains(search)) {
        types.add(category * 100 + i);
      }
    }
    // Uses a full refresh, since the filtered list can change anywhere.
    recyclerEntryType.getAdapter().notifyDataSetChanged();
  }

  /**
   * Requires a target fragment of type PublishEntryFragment, which its selector handler sets
   * before showing the dialog.
   */
  private void choose(int type) {
    ((PublishEntryFragment) getTargetFragment()).setEntryType(type);
    dismiss();
  }

  void onResetButtonClicked(View view) {
    // Reset passes EntryType.NONE, which returns the form to its prompt.
    choose(EntryType.NONE);
  }

  void onCancelButtonClicked(View view) {
    dismiss();
  }

  /**
   * The parameter list matches a text watcher's onTextChanged, but only the new text is used.
   */
  void searchAdapter(CharSequence text, int start, int before, int count) {
    search = text.toString().toLowerCase(Locale.getDefault());
    showTypes();
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // A newly selected tab shows its category under the same search text.
    showTypes();
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
