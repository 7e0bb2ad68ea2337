/*
 * Binds a player market group row in match details and opens its chooser. The adapter's
 * groupPositions map, keyed by group id, holds which selection of each group is currently shown.
 * bind uses it to pick the selection whose name and cell are drawn, and onMarketGroupClicked sends
 * that selection with the whole list to the listener as OpenPlayerMarketChooser. Footer, divider
 * and side panel visibility follows getVisible from SelectionRowHolder, and the side panels are
 * also hidden when the next row is a game header.
 */
package app.event.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ScreenBinding;
import app.ui.dialogs.ViewUtils;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import callbacks.EventCallback;

import kotlin.collections.CollectionsKt;

public final class SelectionPlayerMarketGroupHolder extends SelectionRowHolder {
   public final MatchDetailsAdapter adapter2;
   public final ScreenBinding groupBinding;

   public SelectionPlayerMarketGroupHolder(MatchDetailsAdapter adapter, ScreenBinding binding) {
      super(adapter, binding);
      this.adapter2 = adapter;
      this.groupBinding = binding;
   }

   /**
    * Returns the remembered selection index for the item's group id, or 0 when the adapter has no
    * entry, so a group not yet chosen shows its first selection. The index is not checked against
    * the list size here; callers check it.
    */
   public final int selectionIndexOf(MatchDetailsUI item) {
      Integer position = this.adapter2.groupPositions.get(item.getGId());
      int index;
      if (position != null) {
         index = position;
      } else {
         index = 0;
      }

      return index;
   }

   @Override
   public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
      // The base bind runs first, so anything set below for the same views takes precedence.
      super.bind(previous, current, next);
      boolean isMarketGroup = current instanceof SelectionPlayerMarketGroupUI;
      if (isMarketGroup) {
         SelectionPlayerMarketGroupUI marketGroup = (SelectionPlayerMarketGroupUI)current;
         ScreenBinding screen = this.groupBinding;
         Group group = (Group)screen.footerLayout;
         boolean footerVisible;
         if (this.getVisible()) {
            footerVisible = true;
         } else {
            footerVisible = false;
         }

         ViewUtils.setVisible(group, footerVisible);
         Group dividerGroup = (Group)screen.titleView;
         boolean show;
         if (this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(dividerGroup, show);
         ((Guideline)screen.emailField).setGuidelinePercent(0.66F);
         ((Guideline)screen.cancelButton).setGuidelinePercent(0.33F);
         group = (Group)screen.submitButton;
         if (this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(group, show);
         View secondPanel = (View)screen.secondPanel;
         // Both side panels are hidden when the next row is a GameHeaderUI, meaning this row is
         // the last before a new game, or when the row is not visible.
         if (!(next instanceof GameHeaderUI) && this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(secondPanel, show);
         View firstPanel = (View)screen.firstPanel;
         if (!(next instanceof GameHeaderUI) && this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(firstPanel, show);
         group = (Group)screen.submitButton;
         if (this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(group, show);
         TextView title = screen.titleText;
         title.setText(marketGroup.getName());
         // Text and background colours come from resource ids held as static fields on
         // MatchDetailsAdapter and are resolved through the item view's context.
         title.setTextColor(this.itemView.getContext().getColor(MatchDetailsAdapter.textDefaultColor));
         title.setBackgroundColor(this.itemView.getContext().getColor(MatchDetailsAdapter.trendLowerTabColor));
         int index = this.selectionIndexOf(marketGroup);
         SelectionUI selection;
         // Guards against a stored index past the list end. For example, index 3 with three
         // selections gives null and an empty name instead of an IndexOutOfBoundsException.
         if (marketGroup.getSelections().size() > index) {
            selection = marketGroup.getSelections().get(index);
         } else {
            selection = null;
         }

         String name;
         if (selection != null) {
            name = selection.getName();
            // A selection without a name is shown as empty text too.
            if (name == null) {
               name = "";
            }
         } else {
            name = "";
         }

         title = screen.dividerView;
         title.setText(name);
         // The name text and the image view after it both get a listener that calls
         // onMarketGroupClicked with this group.
         title.setOnClickListener(new MarketGroupClickListener(this, marketGroup, 0));
         ((ImageView)screen.progressBar).setOnClickListener(new MarketGroupClickListener(this, marketGroup, 1));
         group = (Group)screen.footerLayout;
         if (this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(group, show);
         Group divider = (Group)screen.titleView;
         if (this.getVisible()) {
            show = true;
         } else {
            show = false;
         }

         ViewUtils.setVisible(divider, show);
         // The index is looked up again, and only when it points inside the list is the selection
         // cell bound. Otherwise the cell keeps whatever the base bind left.
         index = this.selectionIndexOf(marketGroup);
         if (marketGroup.getSelections().size() > index) {
            selection = marketGroup.getSelections().get(index);
         } else {
            selection = null;
         }

         if (selection != null) {
            this.selectionIndexOf(current);
            // These five views, in this order, form the cell that SelectionRowHolder.bindSelection
            // draws the chosen selection into.
            View[] views = new View[]{screen.messageText, (TextView)screen.passwordField, (ImageView)screen.headerBlock, (ImageView)screen.groupView, screen.subtitleView};
            // current is the same object as marketGroup, so this index equals the one checked
            // above and get cannot go out of range.
            index = this.selectionIndexOf(current);
            SelectionRowHolder.Companion.bindSelection(this, CollectionsKt.listOf(views), marketGroup.getSelections().get(index));
            return;
         }
      }

   }

   /**
    * Unlike bind, a group with no stored index passes a null selection here rather than the first
    * one, and an index past the list end also gives null.
    */
   public final void onMarketGroupClicked(SelectionPlayerMarketGroupUI marketGroup) {
      MatchDetailsAdapter adapter = this.adapter2;
      kotlin.jvm.functions.Function1<sports.EventAction, kotlin.Unit> listener = adapter.listener;
      Integer position = adapter.groupPositions.get(marketGroup.getGId());
      int index;
      SelectionUI selected;
      if (position != null) {
         index = position;
         if (marketGroup.getSelections().size() > index) {
            selected = marketGroup.getSelections().get(index);
         } else {
            selected = null;
         }
      } else {
         selected = null;
      }

      List<SelectionUI> selections = marketGroup.getSelections();
      String name = marketGroup.getName();
      String marketGroupName = marketGroup.getMarketGroupName();
      String groupName = marketGroupName;
      // Falls back to the game name when the group has no market group name.
      if (marketGroupName == null) {
         groupName = marketGroup.getGameName();
      }

      boolean pellaDex = marketGroup.getPellaDex();
      // The event carries the chosen selection or null, the full selection list, the group name,
      // the resolved group title and the pellaDex flag.
      listener.invoke(new OpenPlayerMarketChooser(selected, selections, name, groupName, pellaDex));
   }
}
