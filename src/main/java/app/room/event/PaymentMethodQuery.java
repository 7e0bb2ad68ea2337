/*
 * Turns query rows about payment methods into UI or model objects; the int kind fixed at
 * construction picks the result shape and who releases the statement. call() switches on kind: 0
 * and 1 map every row into an ArrayList of PaymentMethodUI, and 2 maps the first row into a
 * PaymentModel or null. 3 and 4 use two private readers that return the first row as a
 * PaymentMethodUI or null, and any other value maps id and isSuccess rows into PaymentCountUI.
 * Every path queries dao.database with the stored statement and closes its cursor in finally. Kind
 * 2 releases the statement itself; finalize releases it for 0, 1, 3, 4 and 5.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.modelui.PaymentCountUI;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;

import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the payment queries of {@link PromoDaoHolder}; {@code kind} selects which
 * result is read from the cursor.
 */
public final class PaymentMethodQuery implements Callable<Object> {
    /**
     * Chooses the branch in both call() and finalize. Values 0 to 4 have their own cases in
     * call(), and every other value, 5 included, reads PaymentCountUI rows; finalize releases the
     * statement only for 0, 1, 3, 4 and 5.
     */
    public final int kind;
    /**
     * Holder whose database field is the only part of it used here; each branch opens its cursor
     * on that database.
     */
    public final PromoDaoHolder dao;
    /**
     * Query run by every branch, so its projection must contain every column name the chosen
     * branch looks up. For kind 2, call() releases it after reading; for 0, 1, 3, 4 and 5,
     * finalize does.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the arguments; no query runs until call(), so a null dao only shows up there, as
     * a NullPointerException when dao.database is read.
     */
    public PaymentMethodQuery(PromoDaoHolder dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Maps the first result row into a PaymentMethodUI and returns it, or returns null when the
     * result has no rows. Rows after the first are never visited. All 27 column indexes are
     * resolved before the row check, so a projection lacking any of them throws even on an empty
     * result. Reached from call() through kind 3.
     */
    private Object readPaymentMethod() {
        // The cursor is obtained before try, so the finally block only ever closes a cursor that
        // exists; if the query itself throws, nothing is left open.
        final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
        Object _result;
        try {
            // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when a name is not
            // in the projection, so a renamed or dropped column fails here by name instead of
            // reading a wrong position later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal");
            // Column names and local names differ here: paymentInputDepositParams and
            // paymentInputWithdrawParams feed the deposit and withdraw input parameter lists.
            final int _cursorIndexOfDepositInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputDepositParams");
            final int _cursorIndexOfWithdrawInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputWithdrawParams");
            final int _cursorIndexOfPaymentAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAccountType");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
            final int _cursorIndexOfRetailBetshopPaymentInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "retailBetshopPaymentInfos");
            final int _cursorIndexOfDepositAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmountRange");
            final int _cursorIndexOfWithdrawalAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalAmountRange");
            final int _cursorIndexOfAllowDecimalsForDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForDeposit");
            final int _cursorIndexOfAllowDecimalsForWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForWithdraw");
            final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
            final int _cursorIndexOfStyleCSS = CursorUtil.getColumnIndexOrThrow(_cursor, "styleCSS");
            final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
            final int _cursorIndexOfBankTransferType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferType");
            final int _cursorIndexOfAllowAmountlessPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAmountlessPayments");
            final int _cursorIndexOfPaymentBehaviourType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentBehaviourType");
            final int _cursorIndexOfPaymentClientParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentClientParameters");
            // The last three columns carry the payment currency; they are assembled into one
            // CurrencyModel rather than passed to PaymentMethodUI one by one.
            final int _cursorIndexOfCmnumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmnumericCode");
            final int _cursorIndexOfCmalphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmalphabeticCode");
            final int _cursorIndexOfCmrate = CursorUtil.getColumnIndexOrThrow(_cursor, "cmrate");
            // Starts as null and is only assigned when cmrate is not NULL, so a missing rate
            // reaches CurrencyModel as null.
            Double _tmpRate = null;
            // Remains null when the cursor is empty, and that null is then the method's result.
            _result = null;
            // moveToFirst returns false on an empty result, so nothing is mapped; for a result of
            // three rows only the first becomes the PaymentMethodUI and the other two are ignored.
            if (_cursor.moveToFirst()) {
                // Plain string columns are read with getString directly and no isNull test, unlike
                // bankTransferType further down.
                final String _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                final String _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                // Flags are stored as integers and any nonzero value means true: 1 or 2 give true,
                // only 0 gives false.
                final boolean _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit) != 0;
                final boolean _tmpWithdrawal = _cursor.getInt(_cursorIndexOfWithdrawal) != 0;
                // The deposit input parameter text goes to the parser without an isNull test. If
                // parsing yields null, the read stops with IllegalStateException, so
                // PaymentMethodUI never gets a null list for this argument; the finally block
                // still closes the cursor.
                final List _tmpDepositInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfDepositInputParams));
                if (_tmpDepositInputParams == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                }
                // Same parse and non-null rule, applied to the withdraw input parameters column.
                final List _tmpWithdrawInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfWithdrawInputParams));
                if (_tmpWithdrawInputParams == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                }
                final String _tmpPaymentAccountType = _cursor.getString(_cursorIndexOfPaymentAccountType);
                // Visible uses the same nonzero-means-true rule as deposit and withdrawal.
                final boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                // Here a NULL column is mapped to a Java null before parsing, unlike the input
                // parameter columns above. The parsed list must still be non-null; otherwise the
                // whole read throws IllegalStateException.
                final List _tmpInstructions = JsonHelper.parseInstructions(_cursor.isNull(_cursorIndexOfInstructions) ? null : _cursor.getString(_cursorIndexOfInstructions));
                if (_tmpInstructions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                }
                // Same NULL-to-null handling and non-null rule as instructions, for the retail
                // betshop payment infos, which the parser returns as an ArrayList.
                final ArrayList _tmpRetailBetshopPaymentInfos = JsonHelper.parseRetailBetshopPaymentInfos(_cursor.isNull(_cursorIndexOfRetailBetshopPaymentInfos) ? null : _cursor.getString(_cursorIndexOfRetailBetshopPaymentInfos));
                if (_tmpRetailBetshopPaymentInfos == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                }
                // Both amount ranges go through parseDepositAmountRange and, unlike the lists
                // above, get no null check afterwards, so whatever the parser returns, null
                // included, is passed to PaymentMethodUI.
                final DepositAmountRangeModel _tmpDepositAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfDepositAmountRange) ? null : _cursor.getString(_cursorIndexOfDepositAmountRange));
                final DepositAmountRangeModel _tmpWithdrawalAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfWithdrawalAmountRange) ? null : _cursor.getString(_cursorIndexOfWithdrawalAmountRange));
                final boolean _tmpAllowDecimalsForDeposit = _cursor.getInt(_cursorIndexOfAllowDecimalsForDeposit) != 0;
                final boolean _tmpAllowDecimalsForWithdraw = _cursor.getInt(_cursorIndexOfAllowDecimalsForWithdraw) != 0;
                // positionIndex is read as a plain int with no NULL handling.
                final int _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
                final String _tmpStyleCSS = _cursor.getString(_cursorIndexOfStyleCSS);
                final boolean _tmpIsFake = _cursor.getInt(_cursorIndexOfIsFake) != 0;
                // bankTransferType is tested with isNull before getString, so a NULL column yields
                // a Java null through an explicit branch.
                final String _tmpBankTransferType;
                if (_cursor.isNull(_cursorIndexOfBankTransferType)) {
                    _tmpBankTransferType = null;
                } else {
                    _tmpBankTransferType = _cursor.getString(_cursorIndexOfBankTransferType);
                }
                // allowAmountlessPayments keeps three states through a nullable Integer: NULL
                // gives null, 0 gives false, and any other value such as 1 gives true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfAllowAmountlessPayments)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAllowAmountlessPayments);
                }
                final Boolean _tmpAllowAmountlessPayments;
                // The null test must come before intValue(), since unboxing a null Integer throws
                // NullPointerException.
                if (_tmp == null) {
                    _tmpAllowAmountlessPayments = null;
                } else {
                    _tmpAllowAmountlessPayments = _tmp.intValue() != 0;
                }
                final String _tmpPaymentBehaviourType = _cursor.getString(_cursorIndexOfPaymentBehaviourType);
                // Client parameters come back as a HashMap and, like the amount ranges, are not
                // null-checked after parsing.
                final HashMap _tmpPaymentClientParameters = JsonHelper.parsePaymentClientParameters(_cursor.isNull(_cursorIndexOfPaymentClientParameters) ? null : _cursor.getString(_cursorIndexOfPaymentClientParameters));
                // Numeric and alphabetic codes are read without NULL tests; only the rate below is
                // checked.
                final int _tmpNumericCode = _cursor.getInt(_cursorIndexOfCmnumericCode);
                final String _tmpAlphabeticCode = _cursor.getString(_cursorIndexOfCmalphabeticCode);
                if (!_cursor.isNull(_cursorIndexOfCmrate)) {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfCmrate);
                }
                // Example: cmnumericCode 1, cmalphabeticCode "AB" and a NULL cmrate give a
                // CurrencyModel of (1, "AB", null).
                final CurrencyModel _tmpPaymentCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                // Arguments are positional: the currency sits sixth, after image, and many
                // neighbours share a type, so swapping two booleans or two lists would still
                // compile but store values in the wrong fields.
                _result = new PaymentMethodUI(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpPaymentCurrency, _tmpDeposit, _tmpWithdrawal, _tmpDepositInputParams, _tmpWithdrawInputParams, _tmpPaymentAccountType,
                        _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters);
            }
        } finally {
            // Closes the cursor on every exit, including a throw from a column lookup or a null
            // check. The statement is not released here; for kind 3 finalize does that.
            _cursor.close();
        }
        // The Object result is a PaymentMethodUI or null, never a list.
        return _result;
    }

    /**
     * Maps the first row exactly as readPaymentMethod does, column for column, returning a
     * PaymentMethodUI, or null on an empty result. call() reaches it through kind 4, whose
     * statement finalize releases. The two readers share no code, so a mapping change in one does
     * not reach the other.
     */
    private Object readPaymentMethodVariant() {
        // Opened before try for the same reason as in readPaymentMethod: the finally only closes a
        // cursor that was actually returned.
        final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
        Object _result;
        try {
            // Every index is looked up by name up front, so a projection missing any of the 27
            // columns fails before the empty-result check.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
            final int _cursorIndexOfWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal");
            final int _cursorIndexOfDepositInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputDepositParams");
            final int _cursorIndexOfWithdrawInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputWithdrawParams");
            final int _cursorIndexOfPaymentAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAccountType");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
            final int _cursorIndexOfRetailBetshopPaymentInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "retailBetshopPaymentInfos");
            final int _cursorIndexOfDepositAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmountRange");
            final int _cursorIndexOfWithdrawalAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalAmountRange");
            final int _cursorIndexOfAllowDecimalsForDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForDeposit");
            final int _cursorIndexOfAllowDecimalsForWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForWithdraw");
            final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
            final int _cursorIndexOfStyleCSS = CursorUtil.getColumnIndexOrThrow(_cursor, "styleCSS");
            final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
            final int _cursorIndexOfBankTransferType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferType");
            final int _cursorIndexOfAllowAmountlessPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAmountlessPayments");
            final int _cursorIndexOfPaymentBehaviourType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentBehaviourType");
            final int _cursorIndexOfPaymentClientParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentClientParameters");
            final int _cursorIndexOfCmnumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmnumericCode");
            final int _cursorIndexOfCmalphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmalphabeticCode");
            final int _cursorIndexOfCmrate = CursorUtil.getColumnIndexOrThrow(_cursor, "cmrate");
            // Holds null until a non-NULL cmrate is found on the single row read below.
            Double _tmpRate = null;
            _result = null;
            // Only the first row is read; with no rows the method returns the null set just above.
            if (_cursor.moveToFirst()) {
                final String _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                final String _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                // Nonzero integer means true for both flags.
                final boolean _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit) != 0;
                final boolean _tmpWithdrawal = _cursor.getInt(_cursorIndexOfWithdrawal) != 0;
                // Input parameter columns reach the parser without an isNull test; a null list
                // from it throws IllegalStateException for deposit and withdraw alike.
                final List _tmpDepositInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfDepositInputParams));
                if (_tmpDepositInputParams == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                }
                final List _tmpWithdrawInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfWithdrawInputParams));
                if (_tmpWithdrawInputParams == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                }
                final String _tmpPaymentAccountType = _cursor.getString(_cursorIndexOfPaymentAccountType);
                final boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                // A NULL instructions or retail infos column is turned into a Java null before
                // parsing, and a null parsed list stops the read.
                final List _tmpInstructions = JsonHelper.parseInstructions(_cursor.isNull(_cursorIndexOfInstructions) ? null : _cursor.getString(_cursorIndexOfInstructions));
                if (_tmpInstructions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                }
                final ArrayList _tmpRetailBetshopPaymentInfos = JsonHelper.parseRetailBetshopPaymentInfos(_cursor.isNull(_cursorIndexOfRetailBetshopPaymentInfos) ? null : _cursor.getString(_cursorIndexOfRetailBetshopPaymentInfos));
                if (_tmpRetailBetshopPaymentInfos == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                }
                // No null check follows these two parses, so a null range passes straight into the
                // result.
                final DepositAmountRangeModel _tmpDepositAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfDepositAmountRange) ? null : _cursor.getString(_cursorIndexOfDepositAmountRange));
                final DepositAmountRangeModel _tmpWithdrawalAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfWithdrawalAmountRange) ? null : _cursor.getString(_cursorIndexOfWithdrawalAmountRange));
                final boolean _tmpAllowDecimalsForDeposit = _cursor.getInt(_cursorIndexOfAllowDecimalsForDeposit) != 0;
                final boolean _tmpAllowDecimalsForWithdraw = _cursor.getInt(_cursorIndexOfAllowDecimalsForWithdraw) != 0;
                final int _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
                final String _tmpStyleCSS = _cursor.getString(_cursorIndexOfStyleCSS);
                final boolean _tmpIsFake = _cursor.getInt(_cursorIndexOfIsFake) != 0;
                // The explicit NULL branch keeps a NULL bankTransferType as null.
                final String _tmpBankTransferType;
                if (_cursor.isNull(_cursorIndexOfBankTransferType)) {
                    _tmpBankTransferType = null;
                } else {
                    _tmpBankTransferType = _cursor.getString(_cursorIndexOfBankTransferType);
                }
                // Same three-state conversion as in readPaymentMethod: NULL, 0 and nonzero become
                // null, false and true.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfAllowAmountlessPayments)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfAllowAmountlessPayments);
                }
                final Boolean _tmpAllowAmountlessPayments;
                if (_tmp == null) {
                    _tmpAllowAmountlessPayments = null;
                } else {
                    _tmpAllowAmountlessPayments = _tmp.intValue() != 0;
                }
                final String _tmpPaymentBehaviourType = _cursor.getString(_cursorIndexOfPaymentBehaviourType);
                // The parameter map is passed on unchecked.
                final HashMap _tmpPaymentClientParameters = JsonHelper.parsePaymentClientParameters(_cursor.isNull(_cursorIndexOfPaymentClientParameters) ? null : _cursor.getString(_cursorIndexOfPaymentClientParameters));
                final int _tmpNumericCode = _cursor.getInt(_cursorIndexOfCmnumericCode);
                final String _tmpAlphabeticCode = _cursor.getString(_cursorIndexOfCmalphabeticCode);
                // The rate is read only when present; otherwise _tmpRate stays null.
                if (!_cursor.isNull(_cursorIndexOfCmrate)) {
                    _tmpRate = _cursor.getDouble(_cursorIndexOfCmrate);
                }
                final CurrencyModel _tmpPaymentCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                // Built with the same argument order as in readPaymentMethod; the currency object
                // goes sixth.
                _result = new PaymentMethodUI(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpPaymentCurrency, _tmpDeposit, _tmpWithdrawal, _tmpDepositInputParams, _tmpWithdrawInputParams, _tmpPaymentAccountType,
                        _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters);
            }
        } finally {
            // Closed on every exit; the statement itself is left for finalize under kind 4.
            _cursor.close();
        }
        // PaymentMethodUI for the first row, or null.
        return _result;
    }

    /**
     * Runs the query selected by kind and returns its mapped result. Nothing here catches
     * exceptions: a missing column, a null parse or a database error passes through the finally
     * block that closes the cursor and reaches the code running this Callable.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            // Kinds 0 and 1 share identical row-by-row code and return an ArrayList of
            // PaymentMethodUI that is empty, not null, when the query has no rows.
            case 0: {
                // As in the private readers, the cursor comes first and the try guarantees it is
                // closed.
                final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
                ArrayList<PaymentMethodUI> _result;
                try {
                    // Indexes stay fixed for the whole loop; looking them up once here avoids a
                    // name lookup per row, and a missing name throws before any row is mapped.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
                    final int _cursorIndexOfWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal");
                    final int _cursorIndexOfDepositInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputDepositParams");
                    final int _cursorIndexOfWithdrawInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputWithdrawParams");
                    final int _cursorIndexOfPaymentAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAccountType");
                    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
                    final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
                    final int _cursorIndexOfRetailBetshopPaymentInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "retailBetshopPaymentInfos");
                    final int _cursorIndexOfDepositAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmountRange");
                    final int _cursorIndexOfWithdrawalAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalAmountRange");
                    final int _cursorIndexOfAllowDecimalsForDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForDeposit");
                    final int _cursorIndexOfAllowDecimalsForWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForWithdraw");
                    final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
                    final int _cursorIndexOfStyleCSS = CursorUtil.getColumnIndexOrThrow(_cursor, "styleCSS");
                    final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
                    final int _cursorIndexOfBankTransferType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferType");
                    final int _cursorIndexOfAllowAmountlessPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAmountlessPayments");
                    final int _cursorIndexOfPaymentBehaviourType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentBehaviourType");
                    final int _cursorIndexOfPaymentClientParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentClientParameters");
                    final int _cursorIndexOfCmnumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmnumericCode");
                    final int _cursorIndexOfCmalphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmalphabeticCode");
                    final int _cursorIndexOfCmrate = CursorUtil.getColumnIndexOrThrow(_cursor, "cmrate");
                    // getCount sizes the list up front: for 5 rows the list starts with capacity 5
                    // and does not grow while filling.
                    _result = new ArrayList<>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0; the loop ends after the last row and never runs on an empty result.
                    while (_cursor.moveToNext()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        final String _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                        final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final boolean _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit) != 0;
                        final boolean _tmpWithdrawal = _cursor.getInt(_cursorIndexOfWithdrawal) != 0;
                        // A null parse on any row aborts the whole call with
                        // IllegalStateException, discarding rows already added to the list.
                        final List _tmpDepositInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfDepositInputParams));
                        if (_tmpDepositInputParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final List _tmpWithdrawInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfWithdrawInputParams));
                        if (_tmpWithdrawInputParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final String _tmpPaymentAccountType = _cursor.getString(_cursorIndexOfPaymentAccountType);
                        final boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                        // Declared inside the loop so each row starts from null. If it lived
                        // outside, a row with NULL cmrate would keep the previous row's value:
                        // rates 1.5 then NULL would both give 1.5.
                        Double _tmpRate = null;
                        final List _tmpInstructions = JsonHelper.parseInstructions(_cursor.isNull(_cursorIndexOfInstructions) ? null : _cursor.getString(_cursorIndexOfInstructions));
                        if (_tmpInstructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        // NULL retail infos become a Java null before parsing, and a null parsed
                        // list is rejected like the instructions list.
                        final ArrayList _tmpRetailBetshopPaymentInfos = JsonHelper.parseRetailBetshopPaymentInfos(_cursor.isNull(_cursorIndexOfRetailBetshopPaymentInfos) ? null : _cursor.getString(_cursorIndexOfRetailBetshopPaymentInfos));
                        if (_tmpRetailBetshopPaymentInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // The two ranges and, below, the client parameter map are accepted even if
                        // parsed as null.
                        final DepositAmountRangeModel _tmpDepositAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfDepositAmountRange) ? null : _cursor.getString(_cursorIndexOfDepositAmountRange));
                        final DepositAmountRangeModel _tmpWithdrawalAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfWithdrawalAmountRange) ? null : _cursor.getString(_cursorIndexOfWithdrawalAmountRange));
                        final boolean _tmpAllowDecimalsForDeposit = _cursor.getInt(_cursorIndexOfAllowDecimalsForDeposit) != 0;
                        final boolean _tmpAllowDecimalsForWithdraw = _cursor.getInt(_cursorIndexOfAllowDecimalsForWithdraw) != 0;
                        final int _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
                        final String _tmpStyleCSS = _cursor.getString(_cursorIndexOfStyleCSS);
                        final boolean _tmpIsFake = _cursor.getInt(_cursorIndexOfIsFake) != 0;
                        final String _tmpBankTransferType;
                        // The explicit isNull keeps a NULL bankTransferType as null for each row.
                        if (_cursor.isNull(_cursorIndexOfBankTransferType)) {
                            _tmpBankTransferType = null;
                        } else {
                            _tmpBankTransferType = _cursor.getString(_cursorIndexOfBankTransferType);
                        }
                        // Per-row tri-state: NULL stays null, 0 becomes false, any other value
                        // becomes true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowAmountlessPayments)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowAmountlessPayments);
                        }
                        final Boolean _tmpAllowAmountlessPayments;
                        if (_tmp == null) {
                            _tmpAllowAmountlessPayments = null;
                        } else {
                            _tmpAllowAmountlessPayments = _tmp.intValue() != 0;
                        }
                        final String _tmpPaymentBehaviourType = _cursor.getString(_cursorIndexOfPaymentBehaviourType);
                        final HashMap _tmpPaymentClientParameters = JsonHelper.parsePaymentClientParameters(_cursor.isNull(_cursorIndexOfPaymentClientParameters) ? null : _cursor.getString(_cursorIndexOfPaymentClientParameters));
                        final int _tmpNumericCode = _cursor.getInt(_cursorIndexOfCmnumericCode);
                        final String _tmpAlphabeticCode = _cursor.getString(_cursorIndexOfCmalphabeticCode);
                        // Reads the rate only when the column holds a value; otherwise this row's
                        // CurrencyModel gets null.
                        if (!_cursor.isNull(_cursorIndexOfCmrate)) {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfCmrate);
                        }
                        final CurrencyModel _tmpPaymentCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the statement produces.
                        _result.add(new PaymentMethodUI(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpPaymentCurrency, _tmpDeposit, _tmpWithdrawal,
                                _tmpDepositInputParams, _tmpWithdrawInputParams, _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType,
                                _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters));
                    }
                } finally {
                    // Closed even when a row throws mid-loop; the statement stays for finalize.
                    _cursor.close();
                }
                // Non-null list of PaymentMethodUI, one entry per row.
                return _result;
            }
            // Same mapping as case 0; the two differ only in kind, and both leave the statement to
            // finalize.
            case 1: {
                final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
                ArrayList<PaymentMethodUI> _result;
                try {
                    // Resolved once before the loop; any name missing from the projection throws
                    // IllegalArgumentException here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
                    final int _cursorIndexOfWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal");
                    final int _cursorIndexOfDepositInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputDepositParams");
                    final int _cursorIndexOfWithdrawInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputWithdrawParams");
                    final int _cursorIndexOfPaymentAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAccountType");
                    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
                    final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
                    final int _cursorIndexOfRetailBetshopPaymentInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "retailBetshopPaymentInfos");
                    final int _cursorIndexOfDepositAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmountRange");
                    final int _cursorIndexOfWithdrawalAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalAmountRange");
                    final int _cursorIndexOfAllowDecimalsForDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForDeposit");
                    final int _cursorIndexOfAllowDecimalsForWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForWithdraw");
                    final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
                    final int _cursorIndexOfStyleCSS = CursorUtil.getColumnIndexOrThrow(_cursor, "styleCSS");
                    final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
                    final int _cursorIndexOfBankTransferType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferType");
                    final int _cursorIndexOfAllowAmountlessPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAmountlessPayments");
                    final int _cursorIndexOfPaymentBehaviourType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentBehaviourType");
                    final int _cursorIndexOfPaymentClientParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentClientParameters");
                    final int _cursorIndexOfCmnumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmnumericCode");
                    final int _cursorIndexOfCmalphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmalphabeticCode");
                    final int _cursorIndexOfCmrate = CursorUtil.getColumnIndexOrThrow(_cursor, "cmrate");
                    // The list is sized to the cursor's row count before filling.
                    _result = new ArrayList<>(_cursor.getCount());
                    // Visits every row from the first; an empty result leaves the list empty.
                    while (_cursor.moveToNext()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        final String _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                        final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final boolean _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit) != 0;
                        final boolean _tmpWithdrawal = _cursor.getInt(_cursorIndexOfWithdrawal) != 0;
                        // A null parsed list on any row throws and drops the rows mapped so far.
                        final List _tmpDepositInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfDepositInputParams));
                        if (_tmpDepositInputParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final List _tmpWithdrawInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfWithdrawInputParams));
                        if (_tmpWithdrawInputParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final String _tmpPaymentAccountType = _cursor.getString(_cursorIndexOfPaymentAccountType);
                        final boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                        // Reset to null for every row, so a NULL cmrate never inherits the
                        // previous row's rate.
                        Double _tmpRate = null;
                        final List _tmpInstructions = JsonHelper.parseInstructions(_cursor.isNull(_cursorIndexOfInstructions) ? null : _cursor.getString(_cursorIndexOfInstructions));
                        if (_tmpInstructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        final ArrayList _tmpRetailBetshopPaymentInfos = JsonHelper.parseRetailBetshopPaymentInfos(_cursor.isNull(_cursorIndexOfRetailBetshopPaymentInfos) ? null : _cursor.getString(_cursorIndexOfRetailBetshopPaymentInfos));
                        if (_tmpRetailBetshopPaymentInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Amount ranges are passed on without a null check.
                        final DepositAmountRangeModel _tmpDepositAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfDepositAmountRange) ? null : _cursor.getString(_cursorIndexOfDepositAmountRange));
                        final DepositAmountRangeModel _tmpWithdrawalAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfWithdrawalAmountRange) ? null : _cursor.getString(_cursorIndexOfWithdrawalAmountRange));
                        final boolean _tmpAllowDecimalsForDeposit = _cursor.getInt(_cursorIndexOfAllowDecimalsForDeposit) != 0;
                        final boolean _tmpAllowDecimalsForWithdraw = _cursor.getInt(_cursorIndexOfAllowDecimalsForWithdraw) != 0;
                        final int _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
                        final String _tmpStyleCSS = _cursor.getString(_cursorIndexOfStyleCSS);
                        final boolean _tmpIsFake = _cursor.getInt(_cursorIndexOfIsFake) != 0;
                        final String _tmpBankTransferType;
                        if (_cursor.isNull(_cursorIndexOfBankTransferType)) {
                            _tmpBankTransferType = null;
                        } else {
                            _tmpBankTransferType = _cursor.getString(_cursorIndexOfBankTransferType);
                        }
                        // Three states again: NULL is null, 0 is false, nonzero is true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowAmountlessPayments)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowAmountlessPayments);
                        }
                        final Boolean _tmpAllowAmountlessPayments;
                        if (_tmp == null) {
                            _tmpAllowAmountlessPayments = null;
                        } else {
                            _tmpAllowAmountlessPayments = _tmp.intValue() != 0;
                        }
                        final String _tmpPaymentBehaviourType = _cursor.getString(_cursorIndexOfPaymentBehaviourType);
                        final HashMap _tmpPaymentClientParameters = JsonHelper.parsePaymentClientParameters(_cursor.isNull(_cursorIndexOfPaymentClientParameters) ? null : _cursor.getString(_cursorIndexOfPaymentClientParameters));
                        final int _tmpNumericCode = _cursor.getInt(_cursorIndexOfCmnumericCode);
                        final String _tmpAlphabeticCode = _cursor.getString(_cursorIndexOfCmalphabeticCode);
                        // getDouble is called only for a non-NULL rate.
                        if (!_cursor.isNull(_cursorIndexOfCmrate)) {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfCmrate);
                        }
                        final CurrencyModel _tmpPaymentCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                        // One PaymentMethodUI per row, added in cursor order.
                        _result.add(new PaymentMethodUI(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpPaymentCurrency, _tmpDeposit, _tmpWithdrawal,
                                _tmpDepositInputParams, _tmpWithdrawInputParams, _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType,
                                _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType, _tmpPaymentClientParameters));
                    }
                } finally {
                    // The cursor is closed on every exit; the statement is released later in
                    // finalize.
                    _cursor.close();
                }
                // Empty but non-null list when no rows matched.
                return _result;
            }
            // Maps the first row like readPaymentMethod but builds a PaymentModel instead of a
            // PaymentMethodUI, and releases the statement at the end of this call rather than in
            // finalize.
            case 2: {
                // Local aliases of the shared fields: query is the very object held in statement,
                // so releasing query below releases that statement too.
                final MeridianDatabase_Impl database = this.dao.database;
                final RoomSQLiteQuery query = this.statement;
                // The cursor is opened before the try; the finally below closes it and releases
                // the statement once the query has returned a cursor.
                final Cursor _cursor = DBUtil.query(database, query, false);
                Object _result;
                try {
                    // All 27 names are required even though at most one row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfPaymentProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderId");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
                    final int _cursorIndexOfWithdrawal = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal");
                    final int _cursorIndexOfDepositInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputDepositParams");
                    final int _cursorIndexOfWithdrawInputParams = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInputWithdrawParams");
                    final int _cursorIndexOfPaymentAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAccountType");
                    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
                    final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
                    final int _cursorIndexOfRetailBetshopPaymentInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "retailBetshopPaymentInfos");
                    final int _cursorIndexOfDepositAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmountRange");
                    final int _cursorIndexOfWithdrawalAmountRange = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawalAmountRange");
                    final int _cursorIndexOfAllowDecimalsForDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForDeposit");
                    final int _cursorIndexOfAllowDecimalsForWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDecimalsForWithdraw");
                    final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
                    final int _cursorIndexOfStyleCSS = CursorUtil.getColumnIndexOrThrow(_cursor, "styleCSS");
                    final int _cursorIndexOfIsFake = CursorUtil.getColumnIndexOrThrow(_cursor, "isFake");
                    final int _cursorIndexOfBankTransferType = CursorUtil.getColumnIndexOrThrow(_cursor, "bankTransferType");
                    final int _cursorIndexOfAllowAmountlessPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAmountlessPayments");
                    final int _cursorIndexOfPaymentBehaviourType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentBehaviourType");
                    final int _cursorIndexOfPaymentClientParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentClientParameters");
                    final int _cursorIndexOfCmnumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmnumericCode");
                    final int _cursorIndexOfCmalphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cmalphabeticCode");
                    final int _cursorIndexOfCmrate = CursorUtil.getColumnIndexOrThrow(_cursor, "cmrate");
                    // Null until a non-NULL cmrate is read from the first row.
                    Double _tmpRate = null;
                    // The result for an empty cursor.
                    _result = null;
                    // Maps only the first row; later rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        final String _tmpPaymentProviderId = _cursor.getString(_cursorIndexOfPaymentProviderId);
                        final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final boolean _tmpDeposit = _cursor.getInt(_cursorIndexOfDeposit) != 0;
                        final boolean _tmpWithdrawal = _cursor.getInt(_cursorIndexOfWithdrawal) != 0;
                        // Input parameter lists get the same non-null rule as in the
                        // PaymentMethodUI readers.
                        final List _tmpDepositInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfDepositInputParams));
                        if (_tmpDepositInputParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final List _tmpWithdrawInputParams = JsonHelper.parsePaymentInputParameters(_cursor.getString(_cursorIndexOfWithdrawInputParams));
                        if (_tmpWithdrawInputParams == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.");
                        }
                        final String _tmpPaymentAccountType = _cursor.getString(_cursorIndexOfPaymentAccountType);
                        final boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                        // NULL instructions become null before parsing; a null list stops the
                        // read, and the finally still closes and releases.
                        final List _tmpInstructions = JsonHelper.parseInstructions(_cursor.isNull(_cursorIndexOfInstructions) ? null : _cursor.getString(_cursorIndexOfInstructions));
                        if (_tmpInstructions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.");
                        }
                        final ArrayList _tmpRetailBetshopPaymentInfos = JsonHelper.parseRetailBetshopPaymentInfos(_cursor.isNull(_cursorIndexOfRetailBetshopPaymentInfos) ? null : _cursor.getString(_cursorIndexOfRetailBetshopPaymentInfos));
                        if (_tmpRetailBetshopPaymentInfos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.");
                        }
                        // Ranges are passed to PaymentModel as parsed, null included.
                        final DepositAmountRangeModel _tmpDepositAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfDepositAmountRange) ? null : _cursor.getString(_cursorIndexOfDepositAmountRange));
                        final DepositAmountRangeModel _tmpWithdrawalAmountRange = JsonHelper.parseDepositAmountRange(_cursor.isNull(_cursorIndexOfWithdrawalAmountRange) ? null : _cursor.getString(_cursorIndexOfWithdrawalAmountRange));
                        final boolean _tmpAllowDecimalsForDeposit = _cursor.getInt(_cursorIndexOfAllowDecimalsForDeposit) != 0;
                        final boolean _tmpAllowDecimalsForWithdraw = _cursor.getInt(_cursorIndexOfAllowDecimalsForWithdraw) != 0;
                        final int _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
                        final String _tmpStyleCSS = _cursor.getString(_cursorIndexOfStyleCSS);
                        final boolean _tmpIsFake = _cursor.getInt(_cursorIndexOfIsFake) != 0;
                        // A NULL bankTransferType stays null.
                        final String _tmpBankTransferType;
                        if (_cursor.isNull(_cursorIndexOfBankTransferType)) {
                            _tmpBankTransferType = null;
                        } else {
                            _tmpBankTransferType = _cursor.getString(_cursorIndexOfBankTransferType);
                        }
                        // Nullable Integer first, then nullable Boolean, so NULL, 0 and 1 map to
                        // null, false and true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAllowAmountlessPayments)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAllowAmountlessPayments);
                        }
                        final Boolean _tmpAllowAmountlessPayments;
                        if (_tmp == null) {
                            _tmpAllowAmountlessPayments = null;
                        } else {
                            _tmpAllowAmountlessPayments = _tmp.intValue() != 0;
                        }
                        final String _tmpPaymentBehaviourType = _cursor.getString(_cursorIndexOfPaymentBehaviourType);
                        // Client parameters go into PaymentModel unchecked.
                        final HashMap _tmpPaymentClientParameters = JsonHelper.parsePaymentClientParameters(_cursor.isNull(_cursorIndexOfPaymentClientParameters) ? null : _cursor.getString(_cursorIndexOfPaymentClientParameters));
                        final int _tmpNumericCode = _cursor.getInt(_cursorIndexOfCmnumericCode);
                        final String _tmpAlphabeticCode = _cursor.getString(_cursorIndexOfCmalphabeticCode);
                        // The rate is read only when present.
                        if (!_cursor.isNull(_cursorIndexOfCmrate)) {
                            _tmpRate = _cursor.getDouble(_cursorIndexOfCmrate);
                        }
                        final CurrencyModel _tmpPaymentCurrency = new CurrencyModel(_tmpNumericCode, _tmpAlphabeticCode, _tmpRate);
                        // PaymentModel takes the same 25 arguments in the same order as
                        // PaymentMethodUI in the other readers; only the constructed type differs.
                        _result = new PaymentModel(_tmpId, _tmpAccountId, _tmpPaymentProviderId, _tmpDisplayName, _tmpImage, _tmpPaymentCurrency, _tmpDeposit, _tmpWithdrawal, _tmpDepositInputParams, _tmpWithdrawInputParams,
                                _tmpPaymentAccountType, _tmpVisible, _tmpInstructions, _tmpRetailBetshopPaymentInfos, _tmpDepositAmountRange, _tmpWithdrawalAmountRange, _tmpAllowDecimalsForDeposit, _tmpAllowDecimalsForWithdraw, _tmpPositionIndex, _tmpStyleCSS, _tmpIsFake, _tmpBankTransferType, _tmpAllowAmountlessPayments, _tmpPaymentBehaviourType,
                                _tmpPaymentClientParameters);
                    }
                } finally {
                    // Close comes first, then release, both inside finally, so the statement is
                    // released whether mapping succeeds or throws.
                    _cursor.close();
                    // Because this branch releases the statement itself, finalize lets kind 2 fall
                    // to its default and does not release it again.
                    query.release();
                }
                // PaymentModel for the first row, or null when the query returned no rows.
                return _result;
            }
            // Kind 3 returns readPaymentMethod's PaymentMethodUI or null; its statement waits for
            // finalize.
            case 3:
                return readPaymentMethod();
            // Kind 4 uses the second reader, whose mapping matches kind 3 exactly.
            case 4:
                return readPaymentMethodVariant();
            // Reached by 5 and by any kind outside 0 to 4, negative values included. Maps each
            // row's id and isSuccess into a PaymentCountUI and returns a list that is empty, never
            // null, when nothing matches.
            default: {
                final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false);
                ArrayList<PaymentCountUI> _result;
                try {
                    // Only these two names must be in the projection, so this branch runs against
                    // a much narrower result than the payment readers.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
                    // Pre-sized to the row count: 3 rows give capacity 3.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId = _cursor.getString(_cursorIndexOfId);
                        // isSuccess follows the nonzero-means-true rule, so a stored 0 is the only
                        // false.
                        final boolean _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess) != 0;
                        // One PaymentCountUI per row, in cursor order.
                        _result.add(new PaymentCountUI(_tmpId, _tmpIsSuccess));
                    }
                } finally {
                    // Closed on every exit; for kind 5 the statement is released in finalize.
                    _cursor.close();
                }
                // List of PaymentCountUI, possibly empty.
                return _result;
            }
        }
    }

    /** Releases the statement of the queries that do not release it themselves. */
    @Override
    public void finalize() throws Throwable {
        // Runs when the garbage collector finalizes this instance, so the release happens at an
        // unpredictable time after the last call(). Kinds 0, 1, 3, 4 and 5 release the statement
        // and return without reaching super.finalize; kind 2 and any value outside 0 to 5 skip the
        // release.
        switch (this.kind) {
            // Kinds 0 and 1 never release in call(), so this is their only release.
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            // The private readers for kinds 3 and 4 leave the statement open, so it is released
            // here.
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            // Kind 5 is the only default-branch value listed here; other default-branch values
            // such as 6 fall through to super.finalize without a release.
            case 5:
                this.statement.release();
                return;
            default:
                // Kind 2 lands here because call() already released its statement; Object's
                // finalize does nothing.
                super.finalize();
                return;
        }
    }
}
