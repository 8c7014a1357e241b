/*
 * Bottom sheet listing every entry stored at one map place. The map fragment creates it through
 * newInstance with the entry ids, and onCreateView looks each id up in the activity's store before
 * filling the header and the list. Tapping a row swaps this sheet for the single-entry sheet of
 * that entry. The share button joins the share text of all listed entries.
 */
package io.github.ralvonex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.ralvonex.R;
import io.github.ralvonex.model.FroodyEntry;
import io.github.ralvonex.ui.UiFroodyItemViewHolder;

public class BotsheetEntryMulti extends BottomSheetDialogFragment {
  RecyclerView recyclerList;
  TextView textHeader;

  private Unbinder unbinder;
  private final List<FroodyEntry> entries = new ArrayList<>();

  /**
   * The ids travel in the arguments Bundle so they survive when the system recreates the fragment.
   */
  static BotsheetEntryMulti newInstance(long[] ids) {
    BotsheetEntryMulti sheet = new BotsheetEntryMulti();
    Bundle args = new Bundle();
    args.putLongArray("ids", ids);
    sheet.setArguments(args);
    return sheet;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.botsheet__entry_multi, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Clears the list first because onCreateView can run again for the same instance, which would
    // otherwise duplicate rows.
    entries.clear();
    for (long id : getArguments().getLongArray("ids")) {
      // Each id is read again from MainActivity's store, so the sheet shows current data and works
      // only inside that activity.
      entries.add(((MainActivity) getActivity()).store.get(id));
    }
    // Passes the count twice: once to choose the plural form and once as the format argument,
    // giving for example "2 entries here".
    textHeader.setText(getResources().getQuantityString(R.plurals.entries_here, entries.size(), entries.size()));
    recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerList.setAdapter(new RecyclerView.Adapter<UiFroodyItemViewHolder>() {
      @Override
      public UiFroodyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UiFroodyItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui__froody_item, parent, false));
      }

      @Override
      public void onBindViewHolder(UiFroodyItemViewHolder holder, int position) {
        final FroodyEntry entry = entries.get(position);
        // Flags the last row so that its divider is hidden.
        holder.bind(entry, position == entries.size() - 1, v -> {
          // Uses this sheet's own fragment manager, which is the map fragment's child manager. The
          // single sheet's getParentFragment is therefore still the map fragment that its delete
          // button reloads.
          BotsheetEntrySingle.newInstance(entry.id).show(getFragmentManager(), null);
          dismiss();
        });
      }

      @Override
      public int getItemCount() {
        return entries.size();
      }
    });
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  void onShareButtonClicked(View view) {
    StringBuilder text = new StringBuilder();
    for (FroodyEntry entry : entries) {
      // Separates entries with a blank line, and the length check keeps a separator from leading
      // the text; two entries give "A\n\nB".
      text.append(text.length() > 0 ? "\n\n" : "").append(entry.getShareText(getContext()));
    }
    // Wraps the send in a chooser so the user picks the target app; the ACTION_SEND intent sits
    // inside the chooser's EXTRA_INTENT.
    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text.toString()), getString(R.string.share)));
  }
}
