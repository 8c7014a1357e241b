/*
 * Hosts every screen and owns the entry database. onCreate sets the osmdroid user agent, opens the
 * FroodyEntryStore that all fragments reach through the store field, and adds the map fragment.
 * The options menu places the publish form or the about page over the map on the back stack.
 */
package io.github.ralvonex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.config.Configuration;

import io.github.ralvonex.R;
import io.github.ralvonex.model.FroodyEntryStore;

public class MainActivity extends AppCompatActivity {
  FroodyEntryStore store;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // osmdroid sends this value as the HTTP user agent when it loads tiles, so it is set before
    // any map view exists.
    Configuration.getInstance().setUserAgentValue(getPackageName());
    store = new FroodyEntryStore(this);
    // On recreation the fragment manager restores the map fragment itself; adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MapOSMFragment(), MapOSMFragment.TAG).commit();
    }
  }

  @Override
  protected void onDestroy() {
    // The store is closed here, so fragments must not use it after the activity is destroyed.
    store.close();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Fragment fragment;
    if (item.getItemId() == R.id.main__menu__publish) {
      // Starts the publish form at the point currently centered on the map.
      IGeoPoint center = ((MapOSMFragment) getSupportFragmentManager().findFragmentByTag(MapOSMFragment.TAG)).getMapCenter();
      fragment = PublishEntryFragment.newInstance(center.getLatitude(), center.getLongitude());
    } else if (item.getItemId() == R.id.main__menu__about) {
      fragment = new AboutFragment();
    } else {
      return super.onOptionsItemSelected(item);
    }
    // Pops any earlier menu screen first, so repeated menu picks keep at most one screen over the
    // map.
    getSupportFragmentManager().popBackStack();
    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    return true;
  }
}
