/*
 * Robolectric tests that drive the whole app through MainActivity. They seed the database, start
 * the activity, click views and menu items, and check stored data, map markers, sheets, dialogs
 * and started intents. Helper methods wrap the common steps and idle the main looper after each
 * action, so posted fragment transactions and layout have run before any assertion.
 */
package io.github.ralvonex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.github.ralvonex.R;
import io.github.ralvonex.model.FroodyEntry;
import io.github.ralvonex.model.FroodyEntryStore;
import io.github.ralvonex.ui.EntryTypeSelectionDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * One day in milliseconds, used to age seeded entries.
   */
  private static final long DAY = 86400000;
  private MainActivity activity;

  /**
   * Seeds one entry straight into the database before the activity starts. Only longitude,
   * description and age vary, so equal longitudes share a map place.
   */
  private static void add(double longitude, String description, long age) {
    FroodyEntry entry = new FroodyEntry();
    // Type 102 is category 1, item 2, which the resources name "Tomatoes"; distribution 2 and
    // certification 1 read as "Sale" and "Bio".
    entry.type = 102;
    entry.description = description;
    entry.contact = "phone";
    entry.distribution = 2;
    entry.certification = 1;
    entry.latitude = 52.5;
    entry.longitude = longitude;
    entry.address = "Main Street";
    entry.published = System.currentTimeMillis() - age;
    // Opens a separate store on the same database file; closing it with try-with-resources leaves
    // the row for the activity's own store.
    try (FroodyEntryStore store = new FroodyEntryStore(RuntimeEnvironment.getApplication())) {
      store.insert(entry);
    }
  }

  private void start() {
    // setup() takes the activity through create, start and resume, and idling runs the committed
    // map fragment transaction.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
  }

  /**
   * Starts a fresh activity, picks the menu item and returns whatever fragment now fills the
   * content area, cast to the caller's type.
   */
  private <T> T menu(int id) {
    start();
    shadowOf(activity).clickMenuItem(id);
    idle();
    return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  private static void idle() {
    shadowOf(getMainLooper()).idle();
  }

  private <T extends View> T view(int id) {
    T view = activity.findViewById(id);
    // Falls back to the most recent dialog, because bottom sheets and dialogs have their own
    // windows outside the activity's view tree.
    return view != null ? view : ShadowDialog.getLatestDialog().findViewById(id);
  }

  private void click(int id) {
    click(view(id));
  }

  private static void click(View view) {
    view.performClick();
    idle();
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private MapOSMFragment map() {
    return (MapOSMFragment) activity.getSupportFragmentManager().findFragmentByTag(MapOSMFragment.TAG);
  }

  private void tapMarker() {
    MapView map = map().map;
    // Drawing once gives the map a projection for its current size, which toPixels needs.
    map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
    Marker marker = (Marker) map.getOverlays().get(0);
    Point point = map.getProjection().toPixels(marker.getPosition(), null);
    // Taps 5 pixels above the marker's position so the point lands on its icon, which is drawn
    // above that point.
    marker.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point.x, point.y - 5, 0), map);
    idle();
  }

  private static <T> T find(FragmentManager manager, Class<T> type) {
    // Returns the first fragment of the given class in this manager, or null; the tests use the
    // null to check that a sheet or dialog has closed.
    return manager.getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
  }

  private BotsheetEntrySingle single() {
    // Sheets are shown in the map fragment's child manager, so that is where they are looked up.
    return find(map().getChildFragmentManager(), BotsheetEntrySingle.class);
  }

  private Intent started() {
    return shadowOf(activity).getNextStartedActivity();
  }

  private String shared() {
    // The started intent is a chooser, and the shared text sits in the ACTION_SEND intent it
    // wraps.
    return started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
  }

  @Test
  public void mapShowsOneMarkerPerPlace() {
    add(13.4, "a", 0);
    add(13.5, "b", 0);
    add(13.4, "c", 0);
    start();
    assertEquals(2, map().map.getOverlays().size());
  }

  @Test
  public void publishStoresEntryAndShowsItsMarker() {
    // Type 1 is category 0, item 1. The sale button is at index 2 of its row, which becomes the
    // stored distribution.
    PublishEntryFragment form = menu(R.id.main__menu__publish);
    form.setEntryType(1);
    form.editDescription.setText("Apples");
    form.editContact.setText("phone");
    click(R.id.publish_entry__fragment__button_distribution__sale);
    click(R.id.publish_entry__fragment__button_certification_bio);
    assertTrue(form.buttonDistribution[2].isSelected() && !form.buttonDistribution[0].isSelected());
    click(form.buttonSubmitFroodyEntry);
    FroodyEntry entry = activity.store.getAll().get(0);
    assertEquals("Apples 2 1", entry.description + " " + entry.distribution + " " + entry.certification);
    // The submit pops the form, and the resumed map loads the one new marker.
    assertEquals(1, map().map.getOverlays().size());
  }

  @Test
  public void publishRefusesMissingPartsUntilFilled() {
    PublishEntryFragment form = menu(R.id.main__menu__publish);
    // Only the description is left blank, so only its header turns red and nothing is stored.
    int error = activity.getResources().getColor(R.color.error);
    form.setEntryType(1);
    form.editContact.setText("phone");
    click(form.buttonSubmitFroodyEntry);
    assertTrue(activity.store.getAll().isEmpty());
    assertEquals(error, form.textDescriptionHeader.getCurrentTextColor());
    assertNotEquals(error, form.textContactHeader.getCurrentTextColor());
    // After a failed submit, edits re-run the check, so filling the description clears its red at
    // once.
    form.editDescription.setText("Pears");
    assertNotEquals(error, form.textDescriptionHeader.getCurrentTextColor());
  }

  private EntryTypeSelectionDialog typeDialog() {
    return find(activity.getSupportFragmentManager(), EntryTypeSelectionDialog.class);
  }

  @Test
  public void typeDialogPicksTypeByTabAndSearch() {
    PublishEntryFragment form = menu(R.id.main__menu__publish);
    click(form.textEntryTypeName);
    // Tab 1 with the search "TOM" leaves one row, Tomatoes; tapping it sets the form's name and
    // image and closes the dialog.
    this.<TabLayout>view(R.id.dialog__entry_type_selection__tab_layout).getTabAt(1).select();
    this.<TextView>view(R.id.dialog__entry_type_selection__search).setText("TOM");
    idle();
    RecyclerView list = view(R.id.dialog__entry_type_selection__recycler);
    assertEquals(1, list.getAdapter().getItemCount());
    click(list.getChildAt(0));
    assertEquals("Tomatoes", text(form.textEntryTypeName));
    assertTrue(form.imageEntryTypeImage.getDrawable() != null);
    assertNull(typeDialog());
  }

  @Test
  public void typeDialogCancelKeepsTypeAndResetClearsIt() {
    PublishEntryFragment form = menu(R.id.main__menu__publish);
    click(form.textEntryTypeName);
    // Type 0 is set while the dialog is open; cancel must leave it as "Apples", and reset must go
    // back to the prompt.
    form.setEntryType(0);
    click(R.id.dialog__entry_type_selection__button_cancel);
    assertEquals("Apples", text(form.textEntryTypeName));
    assertNull(typeDialog());
    click(form.textEntryTypeName);
    click(R.id.dialog__entry_type_selection__button_reset);
    assertEquals(activity.getString(R.string.publish_entry__choose_type), text(form.textEntryTypeName));
    assertNull(typeDialog());
  }

  @Test
  public void markerOfOneEntryShowsIt() {
    add(13.4, "Ripe", 0);
    start();
    tapMarker();
    BotsheetEntrySingle sheet = single();
    // A fresh entry shows 7 days left, with the count and the words in separate views.
    assertEquals("Tomatoes Ripe Main Street phone Sale Bio 7 days left", text(sheet.textFroodyType) + " " + text(sheet.textDescription)
        + " " + text(sheet.textAddress) + " " + text(sheet.textContact) + " " + text(sheet.textDistribution) + " "
        + text(sheet.textCertification) + " " + text(sheet.textDaysLeftNumber) + " " + text(sheet.textDaysLeft));
  }

  @Test
  public void singleSheetSharesNavigatesAndDeletes() {
    add(13.4, "Ripe", 0);
    start();
    tapMarker();
    click(R.id.botsheet__entry_single__button_share);
    assertTrue(shared().contains("Ripe"));
    click(R.id.botsheet__entry_single__button_navigate);
    // The navigate button's geo URI uses the entry's coordinates with six decimals.
    assertEquals("geo:52.500000,13.400000?q=52.500000,13.400000", started().getDataString());
    // Deleting empties the store, removes the marker and closes the sheet.
    click(single().buttonDelete);
    assertTrue(activity.store.getAll().isEmpty());
    assertEquals(0, map().map.getOverlays().size());
    assertNull(single());
  }

  @Test
  public void entriesShowDaysLeftAndDropWhenNoneAreLeft() {
    // getAll drops the entry that is 7 days and 1 second old, so one marker remains; the other,
    // 6.5 days old, shows 7 - 6 = 1 day left.
    add(13.5, "old", 7 * DAY + 1000);
    add(13.4, "last day", 6 * DAY + DAY / 2);
    start();
    assertEquals(1, map().map.getOverlays().size());
    tapMarker();
    assertEquals("1 day left", text(single().textDaysLeftNumber) + " " + text(single().textDaysLeft));
  }

  @Test
  public void markerOfSeveralEntriesListsAndSharesThem() {
    // Two entries at the same place give one marker, which opens the list sheet instead of a
    // single sheet.
    add(13.4, "Plums", 0);
    add(13.4, "Pears", 0);
    start();
    tapMarker();
    BotsheetEntryMulti sheet = find(map().getChildFragmentManager(), BotsheetEntryMulti.class);
    assertEquals("2 entries here", text(sheet.textHeader));
    assertEquals(2, sheet.recyclerList.getChildCount());
    // The second row is the last one, so its divider is hidden.
    assertEquals(View.GONE, sheet.recyclerList.getChildAt(1).findViewById(R.id.ui__froody_item__divider).getVisibility());
    click(R.id.botsheet__entry_multi__btn_share);
    // The store's _id order puts Plums before Pears in the shared text.
    assertTrue(shared().matches("(?s).*Plums.*Pears.*"));
    // Tapping a row replaces the list with that entry's single sheet.
    click(sheet.recyclerList.getChildAt(1));
    assertEquals("Pears", text(single().textDescription));
  }

  @Test
  public void aboutShowsVersionAndOpensPageAndLicences() {
    AboutFragment about = menu(R.id.main__menu__about);
    // The version line formats versionName into the version string.
    assertEquals("Version 1.0", text(about.textAppVersion));
    click(about.textAppVersion);
    assertEquals(activity.getString(R.string.about__web_page), started().getDataString());
    click(R.id.about__activity__button_third_party_licenses);
    // Each license button opens an alert dialog whose message view holds the license text.
    assertTrue(text(view(android.R.id.message)).contains("osmdroid"));
    click(R.id.about__activity__button_app_license);
    assertTrue(text(view(android.R.id.message)).contains("Apache"));
  }
}
