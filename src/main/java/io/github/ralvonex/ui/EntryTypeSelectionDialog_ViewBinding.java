/*
 * Looks up the entry type selection dialog's views and stores the recycler, tab layout and reset
 * button in fields of the target dialog. It sends reset and cancel clicks, and text changes in the
 * search field, to the dialog's handler methods. The constructor does every lookup at once and
 * throws if a required view is missing from the source layout. The dialog must call unbind once
 * when it is done, which clears those fields and detaches every listener. A second call throws.
 */
package io.github.ralvonex.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

public class EntryTypeSelectionDialog_ViewBinding implements Unbinder {
  private EntryTypeSelectionDialog target;

  /**
   * The reset, cancel and search views are kept here only so unbind can detach their listeners
   * later.
   */
  private View viewReset;

  private View viewCancel;

  private View viewSearch;

  /**
   * The watcher is kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher textWatcherSearch;

  @UiThread
  public EntryTypeSelectionDialog_ViewBinding(EntryTypeSelectionDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerEntryType = Utils.findRequiredViewAsType(source, R.id.dialog__entry_type_selection__recycler, "field 'recyclerEntryType'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.dialog__entry_type_selection__tab_layout, "field 'tabLayout'", TabLayout.class);
    // A single lookup serves both the buttonReset field and the click listener, and castView
    // checks that the view is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.dialog__entry_type_selection__button_reset, "field 'buttonReset' and method 'onResetButtonClicked'");
    target.buttonReset = Utils.castView(view, R.id.dialog__entry_type_selection__button_reset, "field 'buttonReset'", TextView.class);
    viewReset = view;
    // The debouncing listener drops a quick repeat click, so onResetButtonClicked is not run twice
    // for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClicked(p0);
      }
    });
    // Cancel gets no field on the dialog, only a click handler.
    view = Utils.findRequiredView(source, R.id.dialog__entry_type_selection__button_cancel, "method 'onCancelButtonClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog__entry_type_selection__search, "method 'searchAdapter'");
    viewSearch = view;
    // Only onTextChanged forwards to searchAdapter, so the dialog sees each edit with its start,
    // before and count values.
    textWatcherSearch = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.searchAdapter(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcherSearch);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryTypeSelectionDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the field resets, so this binding no longer holds the
    // dialog.
    this.target = null;

    target.recyclerEntryType = null;
    target.tabLayout = null;
    target.buttonReset = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    ((TextView) viewSearch).removeTextChangedListener(textWatcherSearch);
    textWatcherSearch = null;
    viewSearch = null;
  }
}
