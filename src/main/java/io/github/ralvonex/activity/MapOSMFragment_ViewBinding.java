/*
 * Binds the osmdroid MapView with id maposm__fragment__map into MapOSMFragment.map and throws at
 * construction if the layout lacks it. unbind nulls that field once; a second call throws.
 */
package io.github.ralvonex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

import org.osmdroid.views.MapView;

public class MapOSMFragment_ViewBinding implements Unbinder {
  private MapOSMFragment target;

  @UiThread
  public MapOSMFragment_ViewBinding(MapOSMFragment target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.maposm__fragment__map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapOSMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared, because no listener was attached here and nothing else needs
    // undoing.
    target.map = null;
  }
}
