/*
 * Binds views from an inflated layout into an AboutFragment's fields and sends clicks on three
 * views to its single onButtonClicked. The handler receives the clicked view, which is how it
 * tells the three apart. The constructor finds every view by id and throws if one is absent or of
 * the wrong type. unbind later clears the fields and detaches the listeners, and the stored target
 * acts as the bound flag, so unbind may run only once.
 */
package io.github.ralvonex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Kept only so unbind can detach the click listener; the two View fields below do the same for
   * the license buttons.
   */
  private View viewAppVersion;

  private View viewThirdPartyLicenses;

  private View viewAppLicense;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text goes into the exception message if the id is missing, naming the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.about__activity__text_app_version, "field 'textAppVersion' and method 'onButtonClicked'");
    target.textAppVersion = Utils.castView(view, R.id.about__activity__text_app_version, "field 'textAppVersion'", TextView.class);
    viewAppVersion = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a fast double tap reaches onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    target.textTeam = Utils.findRequiredViewAsType(source, R.id.about__activity__text_team, "field 'textTeam'", TextView.class);
    target.textContributors = Utils.findRequiredViewAsType(source, R.id.about__activity__text_contributors, "field 'textContributors'", TextView.class);
    target.textLicense = Utils.findRequiredViewAsType(source, R.id.about__activity__text_license, "field 'textLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about__activity__button_third_party_licenses, "method 'onButtonClicked'");
    viewThirdPartyLicenses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about__activity__button_app_license, "method 'onButtonClicked'");
    viewAppLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
    // Index 0 is sponsor_001 and index 1 is sponsor_002, in that fixed order.
    target.imageSponsors = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.about__activity__sponsor_001, "field 'imageSponsors'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.about__activity__sponsor_002, "field 'imageSponsors'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Because target is cleared before anything else, a second call fails on this check rather
    // than on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAppVersion = null;
    target.textTeam = null;
    target.textContributors = null;
    target.textLicense = null;
    target.imageSponsors = null;

    // Detaching the listeners stops later clicks from calling into a target whose view fields are
    // now null.
    viewAppVersion.setOnClickListener(null);
    viewAppVersion = null;
    viewThirdPartyLicenses.setOnClickListener(null);
    viewThirdPartyLicenses = null;
    viewAppLicense.setOnClickListener(null);
    viewAppLicense = null;
  }
}
