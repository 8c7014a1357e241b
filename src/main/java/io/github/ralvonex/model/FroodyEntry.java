/*
 * Plain data holder for one stored offer, plus helpers that turn its indexes into display text.
 * The store fills and saves the public fields directly. getDaysLeft and LIFETIME_DAYS define how
 * long an entry stays visible, and getShareText builds the text used by both bottom sheets.
 */
package io.github.ralvonex.model;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.github.ralvonex.R;

/**
 * One offer of food at one place. Distribution and certification are indexes into the arrays
 * R.array.distributions and R.array.certifications.
 */
public class FroodyEntry {
  /**
   * FroodyEntryStore.getAll leaves out entries older than this many days.
   */
  public static final int LIFETIME_DAYS = 7;

  /**
   * Row id assigned by the database; it stays 0 on entries that have not been read back.
   */
  public long id;
  public int type = EntryType.NONE;
  public String description;
  public String contact;
  public int distribution;
  public int certification;
  public double latitude;
  public double longitude;
  public String address;
  public long published;

  public static String coordinates(double latitude, double longitude) {
    // Uses six decimals with a dot: 52.5, 13.4 gives "52.500000, 13.400000".
    return String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
  }

  public int getDaysLeft(long now) {
    // toDays truncates, so 6.5 days after publishing gives 7 - 6 = 1; older entries can reach 0 or
    // below.
    return LIFETIME_DAYS - (int) TimeUnit.MILLISECONDS.toDays(now - published);
  }

  public String getDistributionName(Context context) {
    return context.getResources().getStringArray(R.array.distributions)[distribution];
  }

  public String getCertificationName(Context context) {
    return context.getResources().getStringArray(R.array.certifications)[certification];
  }

  public String getShareText(Context context) {
    // Builds six lines in fixed order: type name, description, distribution, certification,
    // address and contact.
    return EntryType.getName(context, type) + "\n" + description + "\n" + getDistributionName(context)
        + "\n" + getCertificationName(context) + "\n" + address + "\n" + contact;
  }
}
