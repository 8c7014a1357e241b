/*
 * Shows the app version and opens the web page or license dialogs. onCreateView inflates the
 * layout, binds views and fills the version line. onButtonClicked picks an action by the clicked
 * view's id, and onDestroyView releases the binding made in onCreateView.
 */
package io.github.ralvonex.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.ralvonex.R;

public class AboutFragment extends Fragment {
  TextView textAppVersion;
  TextView textTeam;
  TextView textContributors;
  TextView textLicense;
  ImageView[] imageSponsors;

  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.about__fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    try {
      // Reads the versionName of this app's own package and formats it into
      // R.string.about__version; the test expects "Version 1.0" from this.
      String version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
      textAppVersion.setText(getString(R.string.about__version, version));
    } catch (PackageManager.NameNotFoundException e) {
      // Falls back to the plain app name when the package lookup fails.
      textAppVersion.setText(R.string.app_name);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  void onButtonClicked(View view) {
    // Only these three ids do anything; clicks on any other view are ignored.
    switch (view.getId()) {
      case R.id.about__activity__text_app_version: {
        // Opens the URL in R.string.about__web_page with whatever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about__web_page))));
        break;
      }
      case R.id.about__activity__button_third_party_licenses: {
        showText(R.string.about__third_party_licenses, R.string.about__third_party_licenses_text);
        break;
      }
      case R.id.about__activity__button_app_license: {
        showText(R.string.about__app_license, R.string.about__app_license_text);
        break;
      }
    }
  }

  private void showText(int title, int text) {
    // Builds a simple dialog whose single OK button just closes it, because its listener is null.
    new AlertDialog.Builder(getContext()).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
  }
}
