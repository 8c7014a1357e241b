/*
 * Connects a BotsheetEntrySingle to its layout. Ten text and image views plus the root layout go
 * into target fields. The delete, share and navigate buttons all send clicks to one
 * onEntryButtonClicked, which receives the clicked view to tell them apart. Each lookup throws
 * with a message naming the field or method if the id is missing or the view has the wrong type,
 * so a layout that drops one of these ids fails as soon as binding runs. unbind nulls every field
 * and removes the three listeners, and may run only once.
 */
package io.github.ralvonex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

public class BotsheetEntrySingle_ViewBinding implements Unbinder {
  private BotsheetEntrySingle target;

  /**
   * These three hold the clickable views for unbind; of them, only the delete button is also
   * stored on the target, as buttonDelete.
   */
  private View viewDelete;

  private View viewShare;

  private View viewNavigate;

  @UiThread
  public BotsheetEntrySingle_ViewBinding(final BotsheetEntrySingle target, View source) {
    this.target = target;

    View view;
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__text_address, "field 'textAddress'", TextView.class);
    target.textCertification = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__certification__text, "field 'textCertification'", TextView.class);
    target.imageCertification = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__certification__image, "field 'imageCertification'", AppCompatImageView.class);
    target.textContact = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__text_contact, "field 'textContact'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__text_description, "field 'textDescription'", TextView.class);
    target.textDistribution = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__distribution__text, "field 'textDistribution'", TextView.class);
    target.imageDistribution = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__distribution__image, "field 'imageDistribution'", AppCompatImageView.class);
    target.textFroodyType = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__text_froodytype, "field 'textFroodyType'", TextView.class);
    target.textDaysLeftNumber = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__days_left__number, "field 'textDaysLeftNumber'", TextView.class);
    target.textDaysLeft = Utils.findRequiredViewAsType(source, R.id.botsheet__entry_single__days_left__text, "field 'textDaysLeft'", TextView.class);
    // Found once and used twice: the same view is cast into buttonDelete and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.botsheet__entry_single__button_delete, "field 'buttonDelete' and method 'onEntryButtonClicked'");
    // castView throws if the view is not a FloatingActionButton, even though the listener itself
    // needs only a plain View.
    target.buttonDelete = Utils.castView(view, R.id.botsheet__entry_single__button_delete, "field 'buttonDelete'", FloatingActionButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryButtonClicked(p0);
      }
    });
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.froody_botsheet_single__layout_root, "field 'layoutRoot'", RelativeLayout.class);
    // Share and navigate are bound only for clicks; the target has no field for either of them.
    view = Utils.findRequiredView(source, R.id.botsheet__entry_single__button_share, "method 'onEntryButtonClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.botsheet__entry_single__button_navigate, "method 'onEntryButtonClicked'");
    viewNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BotsheetEntrySingle target = this.target;
    // Target is cleared before the fields, so any repeated call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.textCertification = null;
    target.imageCertification = null;
    target.textContact = null;
    target.textDescription = null;
    target.textDistribution = null;
    target.imageDistribution = null;
    target.textFroodyType = null;
    target.textDaysLeftNumber = null;
    target.textDaysLeft = null;
    target.buttonDelete = null;
    target.layoutRoot = null;

    // Without removal, a click after unbind would still reach onEntryButtonClicked on a target
    // whose view fields are null.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
  }
}
