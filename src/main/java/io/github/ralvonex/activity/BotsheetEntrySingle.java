/*
 * Bottom sheet with all details of one stored entry and buttons to share it, navigate to it or
 * delete it. It is opened with one entry id, loads that entry from MainActivity's store in
 * onCreateView and keeps it for the button handler. Deleting needs the sheet to be shown from the
 * map fragment's child fragment manager, because the handler reloads markers through
 * getParentFragment.
 */
package io.github.ralvonex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.ralvonex.R;
import io.github.ralvonex.model.EntryType;
import io.github.ralvonex.model.FroodyEntry;

public class BotsheetEntrySingle extends BottomSheetDialogFragment {
  TextView textAddress;
  TextView textCertification;
  AppCompatImageView imageCertification;
  TextView textContact;
  TextView textDescription;
  TextView textDistribution;
  AppCompatImageView imageDistribution;
  TextView textFroodyType;
  TextView textDaysLeftNumber;
  TextView textDaysLeft;
  FloatingActionButton buttonDelete;
  RelativeLayout layoutRoot;

  private Unbinder unbinder;
  private FroodyEntry entry;

  static BotsheetEntrySingle newInstance(long id) {
    BotsheetEntrySingle sheet = new BotsheetEntrySingle();
    Bundle args = new Bundle();
    args.putLong("id", id);
    sheet.setArguments(args);
    return sheet;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.botsheet__entry_single, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The id comes from newInstance's arguments, so the entry is read again whenever the view is
    // rebuilt.
    entry = ((MainActivity) getActivity()).store.get(getArguments().getLong("id"));
    textFroodyType.setText(EntryType.getName(getContext(), entry.type));
    textDescription.setText(entry.description);
    textAddress.setText(entry.address);
    textContact.setText(entry.contact);
    textDistribution.setText(entry.getDistributionName(getContext()));
    // Distribution and certification are indexes into typed arrays of drawables; the same indexes
    // pick their names.
    imageDistribution.setImageResource(EntryType.getResourceId(getContext(), R.array.distribution_images, entry.distribution));
    textCertification.setText(entry.getCertificationName(getContext()));
    imageCertification.setImageResource(EntryType.getResourceId(getContext(), R.array.certification_images, entry.certification));
    // Days left count down from FroodyEntry.LIFETIME_DAYS in whole days: 7 on publication day and
    // 1 after six and a half days.
    int daysLeft = entry.getDaysLeft(System.currentTimeMillis());
    textDaysLeftNumber.setText(String.valueOf(daysLeft));
    // The count only selects the plural form and no format argument is passed, so the words "days
    // left" and the number sit in separate views.
    textDaysLeft.setText(getResources().getQuantityString(R.plurals.days_left, daysLeft));
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  void onEntryButtonClicked(View view) {
    switch (view.getId()) {
      case R.id.botsheet__entry_single__button_share: {
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, entry.getShareText(getContext())), getString(R.string.share)));
        break;
      }
      case R.id.botsheet__entry_single__button_navigate: {
        // Locale.US keeps a dot as the decimal separator whatever the device language, so 52.5 and
        // 13.4 become "52.500000,13.400000".
        String place = String.format(Locale.US, "%f,%f", entry.latitude, entry.longitude);
        // Uses the same coordinates as the geo location and as the q query, giving for example
        // "geo:52.500000,13.400000?q=52.500000,13.400000" for map apps.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place)));
        break;
      }
      // Deletes the row, rebuilds the parent map's markers so the pin disappears at once, then
      // closes the sheet, since its entry no longer exists.
      case R.id.botsheet__entry_single__button_delete: {
        ((MainActivity) getActivity()).store.delete(entry.id);
        ((MapOSMFragment) getParentFragment()).loadMarkers();
        dismiss();
        break;
      }
    }
  }
}
