/*
 * Finds six child views of a list item layout and stores them in the view holder's fields so the
 * holder can fill them without repeated lookups. The constructor throws if any required view is
 * missing or has the wrong type. It attaches no listeners. unbind sets every field back to null,
 * and it throws if it is called a second time.
 */
package io.github.ralvonex.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

public class UiFroodyItemViewHolder_ViewBinding implements Unbinder {
  private UiFroodyItemViewHolder target;

  @UiThread
  public UiFroodyItemViewHolder_ViewBinding(UiFroodyItemViewHolder target, View source) {
    this.target = target;

    target.imageTypeImage = Utils.findRequiredViewAsType(source, R.id.ui__froody_item__type_image, "field 'imageTypeImage'", ImageView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.ui__froody_item__address, "field 'textAddress'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.ui__froody_item__cert_and_dist, "field 'textInfo'", TextView.class);
    target.textEntryTypeName = Utils.findRequiredViewAsType(source, R.id.ui__froody_item__type_name, "field 'textEntryTypeName'", TextView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.ui__froody_item__root, "field 'layoutRoot'", LinearLayout.class);
    // The divider is looked up as a plain View with no type check, because it is only shown or
    // hidden.
    target.divider = Utils.findRequiredView(source, R.id.ui__froody_item__divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UiFroodyItemViewHolder target = this.target;
    // Guards against unbinding twice. The first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTypeImage = null;
    target.textAddress = null;
    target.textInfo = null;
    target.textEntryTypeName = null;
    target.layoutRoot = null;
    target.divider = null;
  }
}
