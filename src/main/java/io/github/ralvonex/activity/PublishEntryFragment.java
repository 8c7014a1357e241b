/*
 * Form that builds a new FroodyEntry at the map center and saves it. The entry is filled step by
 * step: coordinates from the arguments, type from EntryTypeSelectionDialog through setEntryType,
 * distribution and certification from button rows, and text fields at submit. A missing type,
 * description or contact blocks submission. After the first attempt, every change re-runs the
 * check, so red headers clear as soon as a field is filled. A successful submit inserts the entry
 * into MainActivity's store and pops back to the map, which reloads markers on resume.
 */
package io.github.ralvonex.activity;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.ralvonex.R;
import io.github.ralvonex.model.EntryType;
import io.github.ralvonex.model.FroodyEntry;
import io.github.ralvonex.ui.EntryTypeSelectionDialog;

public class PublishEntryFragment extends Fragment {
  TextView textLocationHeader;
  TextView textContactHeader;
  TextView textDescriptionHeader;
  TextView textLocation;
  AppCompatImageView imageEntryTypeImage;
  AppCompatButton textEntryTypeName;
  EditText editDescription;
  EditText editContact;
  TextView buttonSubmitFroodyEntry;
  ScrollView scrollView;
  AppCompatButton[] buttonDistribution;
  AppCompatButton[] buttonCertification;

  private Unbinder unbinder;
  /**
   * Holds one entry per fragment instance, so values chosen before the view is rebuilt are kept.
   */
  private FroodyEntry entry = new FroodyEntry();
  /**
   * Stays false until the first submit, so no field is marked red before the user tries to
   * publish.
   */
  private boolean submitTried;

  public static PublishEntryFragment newInstance(double latitude, double longitude) {
    PublishEntryFragment fragment = new PublishEntryFragment();
    Bundle args = new Bundle();
    args.putDouble("latitude", latitude);
    args.putDouble("longitude", longitude);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.publish_entry__fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    entry.latitude = getArguments().getDouble("latitude");
    entry.longitude = getArguments().getDouble("longitude");
    textLocation.setText(FroodyEntry.coordinates(entry.latitude, entry.longitude));
    setTexts(buttonDistribution, R.array.distributions);
    setTexts(buttonCertification, R.array.certifications);
    // Distribution and certification start at 0, so the first button of each row is selected at
    // the start.
    select(buttonDistribution, buttonDistribution[entry.distribution]);
    select(buttonCertification, buttonCertification[entry.certification]);
    setEntryType(entry.type);
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  /**
   * Public because the type dialog calls it on its target fragment; EntryType.NONE resets the form
   * to the prompt text with no image.
   */
  public void setEntryType(int type) {
    entry.type = type;
    if (type == EntryType.NONE) {
      textEntryTypeName.setText(R.string.publish_entry__choose_type);
      imageEntryTypeImage.setImageDrawable(null);
    } else {
      textEntryTypeName.setText(EntryType.getName(getContext(), type));
      // The image belongs to the type's category, not to the single type.
      imageEntryTypeImage.setImageResource(EntryType.getImage(getContext(), type));
    }
    if (submitTried) {
      check();
    }
  }

  /**
   * Needs the string array to have at least as many items as there are buttons.
   */
  private void setTexts(TextView[] buttons, int array) {
    String[] texts = getResources().getStringArray(array);
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].setText(texts[i]);
    }
  }

  /**
   * Marks only the chosen button as selected and returns its index in the array, which is the
   * value stored in the entry. Returns -1 if the view is not in the array.
   */
  private static int select(View[] buttons, View chosen) {
    for (View button : buttons) {
      button.setSelected(button == chosen);
    }
    return Arrays.asList(buttons).indexOf(chosen);
  }

  /**
   * Checks type, then description, then contact, colouring each header, and returns the first
   * missing header, or null when all are present. With the type set and both texts blank, it
   * returns textDescriptionHeader.
   */
  private View check() {
    View first = mark(textEntryTypeName, entry.type == EntryType.NONE, null);
    // The text is trimmed, so input made only of spaces counts as missing.
    first = mark(textDescriptionHeader, editDescription.getText().toString().trim().isEmpty(), first);
    return mark(textContactHeader, editContact.getText().toString().trim().isEmpty(), first);
  }

  private View mark(TextView header, boolean missing, View first) {
    header.setTextColor(ContextCompat.getColor(getContext(), missing ? R.color.error : R.color.text));
    // Keeps the earliest missing header: once first is set, later results cannot replace it.
    return first == null && missing ? header : first;
  }

  void onSelectFroodyEntryTypeSelectorClicked(View view) {
    EntryTypeSelectionDialog dialog = new EntryTypeSelectionDialog();
    // The dialog reports the chosen type back to this fragment through getTargetFragment.
    dialog.setTargetFragment(this, 0);
    dialog.show(getFragmentManager(), null);
  }

  void onEditTextChanged(CharSequence text) {
    if (submitTried) {
      check();
    }
  }

  void onDistributionButtonClicked(View view) {
    entry.distribution = select(buttonDistribution, view);
  }

  void onCertificationButtonClicked(View view) {
    entry.certification = select(buttonCertification, view);
  }

  void onSubmitFroodyEntryButtonClicked(View view) {
    submitTried = true;
    View missing = check();
    if (missing != null) {
      // The scroll offset adds the header's top within its parent to the parent's top. This gives
      // its position in the scroll content when the parent is a direct child of that content.
      scrollView.scrollTo(0, ((View) missing.getParent()).getTop() + missing.getTop());
      return;
    }
    entry.description = editDescription.getText().toString().trim();
    entry.contact = editContact.getText().toString().trim();
    // The coordinates serve as the address whenever the geocoder has nothing.
    entry.address = FroodyEntry.coordinates(entry.latitude, entry.longitude);
    try {
      // Asks for at most one address and uses only its first line; an IOException leaves the
      // coordinate text in place.
      List<Address> addresses = new Geocoder(getContext()).getFromLocation(entry.latitude, entry.longitude, 1);
      if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
        entry.address = addresses.get(0).getAddressLine(0);
      }
    } catch (IOException e) {
    }
    // The publication time starts the LIFETIME_DAYS countdown used by getDaysLeft and getAll.
    entry.published = System.currentTimeMillis();
    ((MainActivity) getActivity()).store.insert(entry);
    // Returns to the map, whose onResume reloads markers and shows the new entry.
    getFragmentManager().popBackStack();
  }
}
