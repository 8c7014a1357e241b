/*
 * Wires the publish-entry form to a PublishEntryFragment. Headers, the location text, the
 * entry-type image and the scroll view are stored as fields. The entry-type button, the submit
 * button and seven distribution and certification buttons send clicks to handlers on the target.
 * The description and contact fields share one handler, onEditTextChanged, which gets only the new
 * text on each change. The distribution and certification buttons are bound twice, once for clicks
 * and once into arrays, so the target can react to one click and also walk the whole group. unbind
 * undoes all of this and may run only once.
 */
package io.github.ralvonex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.ralvonex.R;

public class PublishEntryFragment_ViewBinding implements Unbinder {
  private PublishEntryFragment target;

  /**
   * Each View field here exists so unbind can remove what the constructor attached; no other
   * method in this class reads them.
   */
  private View viewEntryTypeName;

  private View viewEditDescription;

  /**
   * The watcher instances must be kept because removeTextChangedListener matches by instance; a
   * new watcher would not remove the one added.
   */
  private TextWatcher textWatcherDescription;

  private View viewEditContact;

  private TextWatcher textWatcherContact;

  private View viewSubmitEntry;

  private View viewDistributionFree;

  private View viewDistributionVoluntaryDonation;

  private View viewDistributionSwap;

  private View viewDistributionSale;

  private View viewCertificationBio;

  private View viewCertificationNone;

  private View viewCertificationDemeter;

  @UiThread
  public PublishEntryFragment_ViewBinding(final PublishEntryFragment target, View source) {
    this.target = target;

    View view;
    target.textLocationHeader = Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__text_location_header, "field 'textLocationHeader'", TextView.class);
    target.textContactHeader = Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__text_contact_header, "field 'textContactHeader'", TextView.class);
    target.textDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__text_description_header, "field 'textDescriptionHeader'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__text_location, "field 'textLocation'", TextView.class);
    target.imageEntryTypeImage = Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__entry_type_image, "field 'imageEntryTypeImage'", AppCompatImageView.class);
    // One view serves both as the textEntryTypeName field, which must be an AppCompatButton, and
    // as the source of onSelectFroodyEntryTypeSelectorClicked.
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__entry_type_name, "field 'textEntryTypeName' and method 'onSelectFroodyEntryTypeSelectorClicked'");
    target.textEntryTypeName = Utils.castView(view, R.id.publish_entry__fragment__entry_type_name, "field 'textEntryTypeName'", AppCompatButton.class);
    viewEntryTypeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFroodyEntryTypeSelectorClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__edit_description, "field 'editDescription' and method 'onEditTextChanged'");
    target.editDescription = Utils.castView(view, R.id.publish_entry__fragment__edit_description, "field 'editDescription'", EditText.class);
    viewEditDescription = view;
    // Only onTextChanged forwards anything; the handler gets the field's full current text but not
    // the start, before or count values, nor which field changed.
    textWatcherDescription = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // This runs for text set from code as well as for typing, so a setText call on this field
        // from the target also lands here.
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcherDescription);
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__edit_contact, "field 'editContact' and method 'onEditTextChanged'");
    target.editContact = Utils.castView(view, R.id.publish_entry__fragment__edit_contact, "field 'editContact'", EditText.class);
    viewEditContact = view;
    // This uses the same handler as the description watcher, so the argument alone cannot tell the
    // target which of the two fields changed.
    textWatcherContact = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcherContact);
    // Stored as a TextView, so any TextView subclass in the layout is accepted for the submit
    // control.
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_submit_entry, "field 'buttonSubmitFroodyEntry' and method 'onSubmitFroodyEntryButtonClicked'");
    target.buttonSubmitFroodyEntry = Utils.castView(view, R.id.publish_entry__fragment__button_submit_entry, "field 'buttonSubmitFroodyEntry'", TextView.class);
    viewSubmitEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitFroodyEntryButtonClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__scrollview, "field 'scrollView'", ScrollView.class);
    // Each of the four distribution buttons calls onDistributionButtonClicked with itself as p0;
    // that view is the only thing that tells the handler which button was pressed.
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_distribution__free, "method 'onDistributionButtonClicked'");
    viewDistributionFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistributionButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_distribution__voluntary_donation, "method 'onDistributionButtonClicked'");
    viewDistributionVoluntaryDonation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistributionButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_distribution__swap, "method 'onDistributionButtonClicked'");
    viewDistributionSwap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistributionButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_distribution__sale, "method 'onDistributionButtonClicked'");
    viewDistributionSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistributionButtonClicked(p0);
      }
    });
    // The three certification buttons share onCertificationButtonClicked in the same way.
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_certification_bio, "method 'onCertificationButtonClicked'");
    viewCertificationBio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificationButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_certification_none, "method 'onCertificationButtonClicked'");
    viewCertificationNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificationButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_entry__fragment__button_certification_demeter, "method 'onCertificationButtonClicked'");
    viewCertificationDemeter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificationButtonClicked(p0);
      }
    });
    // The buttons are looked up again by the same ids, so each array element is the same view that
    // got a click listener above. The order here is free, voluntary donation, sale, swap, unlike
    // the listener order above where swap comes before sale: index 2 is sale and index 3 is swap.
    target.buttonDistribution = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_distribution__free, "field 'buttonDistribution'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_distribution__voluntary_donation, "field 'buttonDistribution'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_distribution__sale, "field 'buttonDistribution'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_distribution__swap, "field 'buttonDistribution'", AppCompatButton.class));
    // Indices are 0 none, 1 bio, 2 demeter, again unlike the bio, none, demeter order used for the
    // listeners.
    target.buttonCertification = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_certification_none, "field 'buttonCertification'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_certification_bio, "field 'buttonCertification'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.publish_entry__fragment__button_certification_demeter, "field 'buttonCertification'", AppCompatButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEntryFragment target = this.target;
    // Guards against a second unbind; target is nulled next, so the check trips on every later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLocationHeader = null;
    target.textContactHeader = null;
    target.textDescriptionHeader = null;
    target.textLocation = null;
    target.imageEntryTypeImage = null;
    target.textEntryTypeName = null;
    target.editDescription = null;
    target.editContact = null;
    target.buttonSubmitFroodyEntry = null;
    target.scrollView = null;
    // Nulling the arrays drops the target's references to the buttons but does not detach their
    // listeners, which is done below through the separate view fields.
    target.buttonDistribution = null;
    target.buttonCertification = null;

    // Cleanup follows construction order, and each listener or watcher is removed before its view
    // reference is dropped, since that reference is the only way back to the view.
    viewEntryTypeName.setOnClickListener(null);
    viewEntryTypeName = null;
    ((TextView) viewEditDescription).removeTextChangedListener(textWatcherDescription);
    // The watcher is dropped only after removal, because removal needs the same instance that was
    // added.
    textWatcherDescription = null;
    viewEditDescription = null;
    ((TextView) viewEditContact).removeTextChangedListener(textWatcherContact);
    textWatcherContact = null;
    viewEditContact = null;
    viewSubmitEntry.setOnClickListener(null);
    viewSubmitEntry = null;
    // The distribution and certification listeners are removed one view at a time, because the
    // arrays that hold the same buttons were already nulled above.
    viewDistributionFree.setOnClickListener(null);
    viewDistributionFree = null;
    viewDistributionVoluntaryDonation.setOnClickListener(null);
    viewDistributionVoluntaryDonation = null;
    viewDistributionSwap.setOnClickListener(null);
    viewDistributionSwap = null;
    viewDistributionSale.setOnClickListener(null);
    viewDistributionSale = null;
    viewCertificationBio.setOnClickListener(null);
    viewCertificationBio = null;
    viewCertificationNone.setOnClickListener(null);
    viewCertificationNone = null;
    viewCertificationDemeter.setOnClickListener(null);
    viewCertificationDemeter = null;
  }
}
