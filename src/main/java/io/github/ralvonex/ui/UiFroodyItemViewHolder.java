/*
 * One row of the multi-entry list. The holder binds its views once in the constructor, and bind
 * fills them from an entry each time the adapter reuses the holder.
 */
package io.github.ralvonex.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import io.github.ralvonex.model.EntryType;
import io.github.ralvonex.model.FroodyEntry;

public class UiFroodyItemViewHolder extends RecyclerView.ViewHolder {
  ImageView imageTypeImage;
  TextView textAddress;
  TextView textInfo;
  TextView textEntryTypeName;
  LinearLayout layoutRoot;
  View divider;

  public UiFroodyItemViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(FroodyEntry entry, boolean last, View.OnClickListener onClick) {
    Context context = itemView.getContext();
    // The image comes from the type's category and the name from the type itself.
    imageTypeImage.setImageResource(EntryType.getImage(context, entry.type));
    textEntryTypeName.setText(EntryType.getName(context, entry.type));
    textAddress.setText(entry.address);
    // Shows certification first, then distribution, for example "Bio, Sale".
    textInfo.setText(entry.getCertificationName(context) + ", " + entry.getDistributionName(context));
    // The caller marks the last row so that no divider follows it.
    divider.setVisibility(last ? View.GONE : View.VISIBLE);
    // The click goes on the row's root layout; BotsheetEntryMulti passes a listener that opens the
    // single sheet.
    layoutRoot.setOnClickListener(onClick);
  }
}
