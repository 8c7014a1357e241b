/*
 * Shows stored entries as map markers, one per distinct position. Markers are rebuilt from the
 * store on every resume and after a delete. Tapping a marker opens a bottom sheet as a child
 * fragment: the single-entry sheet or the list sheet. Map center and zoom are kept in fields when
 * the view is destroyed, so coming back from the back stack restores the same view.
 */
package io.github.ralvonex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.ralvonex.R;
import io.github.ralvonex.model.FroodyEntry;

public class MapOSMFragment extends Fragment implements Marker.OnMarkerClickListener {
  static final String TAG = "map";

  MapView map;

  private Unbinder unbinder;
  /**
   * Holds the start position before the view is first created, and later the last center saved in
   * onDestroyView.
   */
  private IGeoPoint center = new GeoPoint(52.52, 13.405);
  private double zoom = 12;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.maposm__fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    map.setMultiTouchControls(true);
    map.getController().setZoom(zoom);
    map.getController().setCenter(center);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // osmdroid's map view needs these resume and pause calls forwarded from the fragment
    // lifecycle.
    map.onResume();
    // Reloading here shows entries that were published while the form covered the map.
    loadMarkers();
  }

  @Override
  public void onPause() {
    map.onPause();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Saves center and zoom before unbinding so that onCreateView can restore the camera later.
    center = map.getMapCenter();
    zoom = map.getZoomLevelDouble();
    unbinder.unbind();
    super.onDestroyView();
  }

  IGeoPoint getMapCenter() {
    // Falls back to the center saved in onDestroyView while no map view is present.
    return map != null ? map.getMapCenter() : center;
  }

  void loadMarkers() {
    // LinkedHashMap keeps places in first-seen order, which follows the store's _id order.
    Map<String, List<FroodyEntry>> places = new LinkedHashMap<>();
    for (FroodyEntry entry : ((MainActivity) getActivity()).store.getAll()) {
      // Groups positions by the exact text of both coordinates, so only identical doubles share a
      // marker; longitudes 13.4, 13.5 and 13.4 give two markers.
      String place = entry.latitude + "," + entry.longitude;
      if (!places.containsKey(place)) {
        places.put(place, new ArrayList<FroodyEntry>());
      }
      places.get(place).add(entry);
    }
    // Removes every overlay, not only markers, before adding the fresh set.
    map.getOverlays().clear();
    for (List<FroodyEntry> entries : places.values()) {
      Marker marker = new Marker(map);
      marker.setPosition(new GeoPoint(entries.get(0).latitude, entries.get(0).longitude));
      // The marker carries its entry list, so the click handler needs no lookup.
      marker.setRelatedObject(entries);
      marker.setOnMarkerClickListener(this);
      map.getOverlays().add(marker);
    }
    map.invalidate();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onMarkerClick(Marker marker, MapView mapView) {
    List<FroodyEntry> entries = (List<FroodyEntry>) marker.getRelatedObject();
    long[] ids = new long[entries.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = entries.get(i).id;
    }
    // One entry opens its detail sheet directly; several entries open the list.
    if (ids.length == 1) {
      // The child fragment manager makes this fragment the sheet's parent fragment, which the
      // sheet's delete button casts to.
      BotsheetEntrySingle.newInstance(ids[0]).show(getChildFragmentManager(), null);
    } else {
      BotsheetEntryMulti.newInstance(ids).show(getChildFragmentManager(), null);
    }
    // Returning true consumes the tap, so osmdroid does not run its default marker handling.
    return true;
  }
}
