/*
 * Reads and writes ticket item rows in the shared database. The relation loader takes a map from
 * ticket id to a list, runs one IN query per batch of at most 999 ids, decodes each selected
 * column by fixed position and appends every item to the list of its ticketId. getItemsForTicket
 * and loadCurrentTicket wrap a pooled query in TicketQueryTask and pass it to CoroutinesRoom, the
 * first as a one-shot suspending call and the second as a Flow. The converters turn stored text
 * columns back into lists and models while rows are read.
 */
package app.room.event;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.cache.util.PlaceholderUtil;
import app.config2.Continuation2;
import app.image.UrlBuilder;
import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel;
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TicketItemDao {
   /**
    * Used for every text-to-object column read in this class: selectedValues, formattedResult,
    * listStatusesCustomBet, braraTroPrices and listStatusesBraraTro.
    */
   public final JsonHelper converters = new JsonHelper(3);
   public final MeridianDatabase_Impl database;
   public final TicketInsertionAdapter insertAdapter;
   public final TicketInsertionAdapter deleteAdapter;
   public final GeneralWriteStatement clearStatement;
   public final GeneralWriteStatement deleteByIdStatement;
   public final GeneralWriteStatement deleteAllStatement;
   public final GeneralWriteStatement updateStatement;
   public final GeneralWriteStatement updateStatusAndResultsStatement;

   public TicketItemDao(MeridianDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new TicketInsertionAdapter(this, database, 0);
      this.deleteAdapter = new TicketInsertionAdapter(this, database, 1);
      this.clearStatement = new GeneralWriteStatement(database, 16);
      this.deleteByIdStatement = new GeneralWriteStatement(database, 17);
      this.deleteAllStatement = new GeneralWriteStatement(database, 18);
      this.updateStatement = new GeneralWriteStatement(database, 19);
      new GeneralWriteStatement(database, 20);
      new GeneralWriteStatement(database, 21);
      new GeneralWriteStatement(database, 22);
      this.updateStatusAndResultsStatement = new GeneralWriteStatement(database, 14);
      new GeneralWriteStatement(database, 15);
   }

   /**
    * Callers must put one list per ticket id into map beforehand; the method only appends to those
    * lists, so calling it twice with the same map adds each item twice.
    */
   public final void __fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(final ArrayMap<String, ArrayList<TicketItemModel>> map) {
      Set<String> keys = map.keySet();
      // An empty map returns before any query is built or run.
      if(keys.isEmpty()) {
         return;
      }
      // Large key sets are queried in chunks of 999 to stay under SQLite's bound-parameter limit.
      if(map.size() > 999) {
         // Reused buffer: each recursive call finishes with it before clear() empties it for the
         // next batch.
         ArrayMap<String, ArrayList<TicketItemModel>> chunk = new ArrayMap<>(999);
         int size = map.size();
         int index = 0;
         int chunkSize = 0;
         while(index < size) {
            chunk.put(map.keyAt(index), map.valueAt(index));
            index++;
            // Example: 2,500 keys lead to calls with 999 and 999 keys here, then 502 keys from the
            // remainder branch below.
            if(++chunkSize == 999) {
               __fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(chunk);
               chunk.clear();
               chunkSize = 0;
            }
         }
         if(chunkSize > 0) {
            __fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(chunk);
         }
         // The batched path ends here; the query code below only runs for maps of at most 999
         // keys.
         return;
      }
      // The column order in this SELECT fixes the positions 0 to 59 read below, so adding or
      // moving a column means changing both places and the model constructor call.
      StringBuilder builder = UrlBuilder.newBuilder("SELECT `id`,`bunker`,`restBunkerFromSystem`,`bunkerForStatus`,`ticketId`,`itemType`,`maximumWins`,`minimumWins`,`payin`,`group`,`orderInGroup`,`groupName`,`selectionId`,`away`,`drawId`,`eventCode`,`eventId`,`eventStartTime`,`eventTemplateId`,`gameTemplateId`,`handicap`,`handicapTrend`,`home`,`leagueId`,`leagueName`,`regionId`,`regionName`,`manuallyResulted`,`marketId`,`marketName`,`multiplier`,`name`,`overUnder`,`overUnderTrend`,`price`,`priceTrend`,`selectedValues`,`sportId`,`sportName`,`status`,`submodule`,`antepost`,`eventType`,`formattedResult`,`matchTime`,`screenTime`,`periodDescription`,`emptyBet`,`live`,`resultedByCashout`,`customBetGroup`,`listStatusesCustomBet`,`braraTro`,`braraTroGroup`,`braraTroPrices`,`braraTroStatus`,`listStatusesBraraTro`,`dummy`,`triggersNativeRegionAlarm`,`earlyPayoutSelection` FROM `ticket_item` WHERE `ticketId` IN (");
      int size = keys.size();
      // Adds one placeholder per key so the parameter count equals size; three keys give three
      // placeholders inside the parentheses.
      PlaceholderUtil.appendPlaceholders(size, builder);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
      // SQLite parameters are numbered from 1, so the first key in map order binds to position 1.
      int argIndex = 1;
      for(String key : keys) {
         query.bindString(argIndex, key);
         argIndex++;
      }
      Cursor cursor = DBUtil.query(this.database, query, false);
      try {
         int ticketIdIndex = CursorUtil.getColumnIndex(cursor, "ticketId");
         // Without a ticketId column no row can be matched to a list, so nothing is added; the
         // finally block still closes the cursor on this early return.
         if(ticketIdIndex == -1) {
            return;
         }
         while(cursor.moveToNext()) {
            // Rows whose ticketId has no list in map are skipped.
            ArrayList<TicketItemModel> items = map.get(cursor.getString(ticketIdIndex));
            if(items != null) {
               // Values are read by fixed position rather than by looked-up index, so they depend
               // on the SELECT column order above.
               String id = cursor.getString(0);
               // Flags are stored as integers: 0 reads as false and any other value as true.
               boolean bunker = cursor.getInt(1) != 0;
               boolean restBunkerFromSystem = cursor.getInt(2) != 0;
               boolean bunkerForStatus = cursor.getInt(3) != 0;
               String ticketId = cursor.getString(4);
               String itemType = cursor.getString(5);
               int maximumWins = cursor.getInt(6);
               int minimumWins = cursor.getInt(7);
               double payin = cursor.getDouble(8);
               int group = cursor.getInt(9);
               int orderInGroup = cursor.getInt(10);
               String groupName = cursor.getString(11);
               String selectionId = cursor.getString(12);
               String away = cursor.isNull(13) ? null : cursor.getString(13);
               String drawId = cursor.isNull(14) ? null : cursor.getString(14);
               String eventCode = cursor.getString(15);
               long eventId = cursor.getLong(16);
               long eventStartTime = cursor.getLong(17);
               long eventTemplateId = cursor.getLong(18);
               long gameTemplateId = cursor.getLong(19);
               // Nullable numeric columns are tested with isNull first, which keeps a stored NULL
               // distinct from 0.0.
               Double handicap = cursor.isNull(20) ? null : Double.valueOf(cursor.getDouble(20));
               String handicapTrend = cursor.isNull(21) ? null : cursor.getString(21);
               String home = cursor.getString(22);
               long leagueId = cursor.getLong(23);
               String leagueName = cursor.getString(24);
               long regionId = cursor.getLong(25);
               String regionName = cursor.isNull(26) ? null : cursor.getString(26);
               boolean manuallyResulted = cursor.getInt(27) != 0;
               long marketId = cursor.getLong(28);
               String marketName = cursor.getString(29);
               boolean multiplier = cursor.getInt(30) != 0;
               String name = cursor.getString(31);
               Double overUnder = cursor.isNull(32) ? null : Double.valueOf(cursor.getDouble(32));
               String overUnderTrend = cursor.isNull(33) ? null : cursor.getString(33);
               double price = cursor.getDouble(34);
               String priceTrend = cursor.isNull(35) ? null : cursor.getString(35);
               // A NULL column is passed to the converter as null; if the converter then returns
               // null, reading stops with the exception below, because selectedValues may not be
               // null.
               List selectedValues = this.converters.stringObjectToString(cursor.isNull(36) ? null : cursor.getString(36));
               if(selectedValues == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
               }
               long sportId = cursor.getLong(37);
               String sportName = cursor.isNull(38) ? null : cursor.getString(38);
               String status = cursor.getString(39);
               String submodule = cursor.getString(40);
               boolean antepost = cursor.getInt(41) != 0;
               String eventType = cursor.getString(42);
               // Unlike selectedValues, a null formattedResult is passed on without a check.
               TicketFormattedResultsModel formattedResult = this.converters.stringObjectToTicketFormattedResultModel(cursor.isNull(43) ? null : cursor.getString(43));
               String matchTime = cursor.isNull(44) ? null : cursor.getString(44);
               String screenTime = cursor.isNull(45) ? null : cursor.getString(45);
               String periodDescription = cursor.isNull(46) ? null : cursor.getString(46);
               boolean emptyBet = cursor.getInt(47) != 0;
               boolean live = cursor.getInt(48) != 0;
               boolean resultedByCashout = cursor.getInt(49) != 0;
               Integer customBetGroup = cursor.isNull(50) ? null : Integer.valueOf(cursor.getInt(50));
               // listStatusesCustomBet and listStatusesBraraTro are decoded the same way and may
               // also end up null.
               List listStatusesCustomBet = this.converters.stringObjectToString(cursor.isNull(51) ? null : cursor.getString(51));
               Integer braraTroValue;
               if(cursor.isNull(52)) {
                  braraTroValue = null;
               } else {
                  braraTroValue = cursor.getInt(52);
               }
               // Three-state flag: NULL gives null, 0 gives false and any other integer gives
               // true.
               Boolean braraTro = braraTroValue == null ? null : Boolean.valueOf(braraTroValue.intValue() != 0);
               Integer braraTroGroup = cursor.isNull(53) ? null : Integer.valueOf(cursor.getInt(53));
               BraraTroPricesModel braraTroPrices = this.converters.stringObjectToBoostPrices(cursor.isNull(54) ? null : cursor.getString(54));
               String braraTroStatus = cursor.isNull(55) ? null : cursor.getString(55);
               List listStatusesBraraTro = this.converters.stringObjectToString(cursor.isNull(56) ? null : cursor.getString(56));
               boolean dummy = cursor.getInt(57) != 0;
               boolean triggersNativeRegionAlarm = cursor.getInt(58) != 0;
               boolean earlyPayoutSelection = cursor.getInt(59) != 0;
               // Arguments are passed in the same order as the SELECT columns.
               TicketItemModel item = new TicketItemModel(id, bunker, restBunkerFromSystem, bunkerForStatus, ticketId, itemType,
                       maximumWins, minimumWins, payin, group, orderInGroup, groupName, selectionId, away, drawId, eventCode,
                       eventId, eventStartTime, eventTemplateId, gameTemplateId, handicap, handicapTrend, home, leagueId,
                       leagueName, regionId, regionName, manuallyResulted, marketId, marketName, multiplier, name, overUnder,
                       overUnderTrend, price, priceTrend, selectedValues, sportId, sportName, status, submodule, antepost,
                       eventType, formattedResult, matchTime, screenTime, periodDescription, emptyBet, live, resultedByCashout,
                       customBetGroup, listStatusesCustomBet, braraTro, braraTroGroup, braraTroPrices, braraTroStatus,
                       listStatusesBraraTro, dummy, triggersNativeRegionAlarm, earlyPayoutSelection);
               // Items are appended in cursor order; the query has no ORDER BY, so that order is
               // whatever SQLite returns.
               items.add(item);
            }
         }
      } finally {
         cursor.close();
      }
   }

   public final Object getItemsForTicket(final String ticketId, final Continuation2 continuation) {
      // One bound argument, matched exactly against ticketId.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ticket_item where ticketId = ?", 1);
      query.bindString(1, ticketId);
      // A fresh signal per call lets cancelling the calling coroutine cancel this query.
      CancellationSignal signal = new CancellationSignal();
      TicketQueryTask callable = new TicketQueryTask(this, query, 9);
      // false runs the callable outside a transaction; the Object result is either the query
      // result or the coroutine suspension marker.
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   /**
    * The current ticket (isCurrent = 1) with its items, read again whenever the ticket or its items
    * change; null while there is none.
    */
   public final kotlinx.coroutines.flow.Flow<be.evvaria.meridianbet.core.room.model.TicketWithItemsModel> loadCurrentTicket() {
      // No parameters; LIMIT 1 keeps at most one row even if several tickets have isCurrent = 1.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ticket WHERE isCurrent = 1 LIMIT 1", 0);
      // true makes Room run each re-read inside a transaction, so the ticket row and its items are
      // read from one consistent state.
      return (kotlinx.coroutines.flow.Flow<be.evvaria.meridianbet.core.room.model.TicketWithItemsModel>) CoroutinesRoom.createFlow(database, true, new String[]{"ticket_item", "ticket"}, new TicketQueryTask(this, query, 0));
   }
}
