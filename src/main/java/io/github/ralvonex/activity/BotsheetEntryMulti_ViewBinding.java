/*
 * Binds a BotsheetEntryMulti's list, header and share button from its layout, sends share clicks
 * to onShareButtonClicked, and lets unbind reverse this exactly once.
 */
package io.github.ralvonex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

public class BotsheetEntryMulti_ViewBinding implements Unbinder {
  private BotsheetEntryMulti target;

  /**
   * Kept only so unbind can remove the listener; the share button has no field on the target.
   */
  private View viewShare;

  @UiThread
  public BotsheetEntryMulti_ViewBinding(final BotsheetEntryMulti target, View source) {
    this.target = target;

    View view;
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_multi__recyclerview, "field 'recyclerList'", RecyclerView.class);
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_multi__text_header, "field 'textHeader'", TextView.class);
    // Throws through ButterKnife if the layout lacks this id; the quoted text names the method in
    // that message.
    view = Utils.findRequiredView(source, R.id.botsheet__entry_multi__btn_share, "method 'onShareButtonClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BotsheetEntryMulti target = this.target;
    // A second unbind finds target already null and fails here instead of touching the cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.textHeader = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
