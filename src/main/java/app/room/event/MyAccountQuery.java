/*
 * Runs one account query on the Room database held by the dao and turns the first row of the
 * result into a MyAccountModel, with a nested balance-and-currency object and a nested
 * external-account object, or returns null when the cursor is empty. The constructor fixes the
 * query, the dao and an int mode; call() then takes one of two branches that look up the same
 * columns and map them the same way, and they differ only in when the RoomSQLiteQuery is released.
 * Mode 0 keeps the query alive after call() returns and releases it from finalize(). Any other
 * mode releases it in the finally block right after its single read, which hands the statement
 * back to Room's shared pool.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import java.util.concurrent.Callable;

/**
 * Implements Callable<Object>, so call() can be handed to any executor. The declared result type
 * is Object, so callers must cast it back to MyAccountModel and treat null as "no matching row".
 */
public final class MyAccountQuery implements Callable<Object> {
  /**
   * Prepared statement with its bound arguments. Its ownership depends on mode: mode 0 gives it up
   * in finalize(), and every other mode gives it up at the end of call().
   */
  public final RoomSQLiteQuery query;
  /**
   * Chooses the release strategy only. Zero keeps the query for the object's lifetime, and any
   * other value, negative ones included, takes the default branch of both switches.
   */
  public final int mode;
  /**
   * Only its database field is read here, as the target that DBUtil.query runs the statement
   * against.
   */
  public final CasinoDaos dao;

  /**
   * Stores the arguments without checks, so a null dao or query surfaces only as a
   * NullPointerException once call() or finalize() runs.
   */
  public MyAccountQuery(CasinoDaos dao, RoomSQLiteQuery query, int MODE) {
    this.mode = MODE;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Both branches return from inside their try block, so control never falls from case 0 into
    // default.
    switch(mode){
      case 0:
        // the query is released in finalize() for this mode
        final Cursor _cursor = DBUtil.query(dao.database, this.query, false);
        // The try/finally closes the cursor even when a column lookup or a model constructor
        // throws, so a failed mapping does not leak the cursor.
        try {
          // Every index is resolved by name before the cursor moves. getColumnIndexOrThrow throws
          // IllegalArgumentException for a missing name, so a SELECT that lacks any one of these
          // columns fails here, before a single value is read.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCardNumber");
          final int _cursorIndexOfPersonalId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfNotificationLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationLanguage");
          final int _cursorIndexOfDefaultPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPayin");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passportNumber");
          final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
          final int _cursorIndexOfEnableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "enableNotifications");
          final int _cursorIndexOfEnableAutomaticCashOut = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAutomaticCashOut");
          final int _cursorIndexOfAccountActivationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "accountActivationMethod");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfNewsletterEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletterEmail");
          final int _cursorIndexOfNewsletterSms = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletterSms");
          final int _cursorIndexOfNewsletterPush = CursorUtil.getColumnIndexOrThrow(_cursor, "newsletterPush");
          final int _cursorIndexOfEnablePayoutRetailTicketToOnlineAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePayoutRetailTicketToOnlineAccount");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfActiveCasinoPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCasinoPromotionId");
          final int _cursorIndexOfBonusAccountActive = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAccountActive");
          final int _cursorIndexOfIsBalanceHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isBalanceHidden");
          final int _cursorIndexOfLastFaceRecognitionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFaceRecognitionTime");
          final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
          final int _cursorIndexOfCheckInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInAppId");
          final int _cursorIndexOfCheckInSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInSuccessTime");
          final int _cursorIndexOfAcceptedTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTermsAndConditions");
          final int _cursorIndexOfVerifiedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUntil");
          // The balance_ prefix marks the columns of the embedded balance object, and they are
          // read only if at least one of them is non-null.
          final int _cursorIndexOfStandardBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_standardBalanceAmount");
          final int _cursorIndexOfBonusBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_bonusBalanceAmount");
          final int _cursorIndexOfCasinoPromoBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_casinoPromoBalanceAmount");
          final int _cursorIndexOfReservedMoneyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_reservedMoneyAmount");
          // The double prefix balance_currency_ marks the currency nested inside the balance, so
          // those three columns feed CurrencyModel rather than AccountBalancesModel.
          final int _cursorIndexOfNumericCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_currency_numericCode");
          final int _cursorIndexOfAlphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_currency_alphabeticCode");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_currency_rate");
          // The ea_ prefix marks the columns of the embedded external-account object, which is
          // built only when at least one of the three is non-null.
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "ea_provider");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ea_providerId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ea_status");
          // Stays null when the result has no rows, which is how callers tell "no account stored"
          // apart from an account whose fields are empty.
          final MyAccountModel _result;
          // moveToFirst returns false on an empty cursor, which gives the null result below. When
          // the query returns several rows, only the first is mapped and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpAccountId;
            // The id is a primitive int with no isNull guard, so a NULL accountId would be read by
            // the cursor as 0 rather than failing.
            _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
            final String _tmpNickname;
            // Plain string columns are read with no isNull check. A NULL cell still comes back as
            // null from getString, so the model receives null wherever the stored value is
            // missing.
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpLoyaltyCardNumber;
            _tmpLoyaltyCardNumber = _cursor.getString(_cursorIndexOfLoyaltyCardNumber);
            final String _tmpPersonalId;
            // Columns that may hold NULL get an explicit isNull test, so the model receives null
            // instead of whatever the cursor would return for an empty cell.
            if (_cursor.isNull(_cursorIndexOfPersonalId)) {
              _tmpPersonalId = null;
            } else {
              _tmpPersonalId = _cursor.getString(_cursorIndexOfPersonalId);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpNotificationLanguage;
            _tmpNotificationLanguage = _cursor.getString(_cursorIndexOfNotificationLanguage);
            final double _tmpDefaultPayin;
            // A primitive double is used here, so a NULL defaultPayin would reach the model as 0.0
            // with no way to tell it apart from a real zero.
            _tmpDefaultPayin = _cursor.getDouble(_cursorIndexOfDefaultPayin);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpPassportNumber;
            _tmpPassportNumber = _cursor.getString(_cursorIndexOfPassportNumber);
            final String _tmpBirthdate;
            _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            final boolean _tmpEnableNotifications;
            // Booleans are stored as integers. Any non-zero value maps to true, so 1 and 2 both
            // give true and only 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnableNotifications);
            _tmpEnableNotifications = _tmp != 0;
            final boolean _tmpEnableAutomaticCashOut;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnableAutomaticCashOut);
            _tmpEnableAutomaticCashOut = _tmp_1 != 0;
            final String _tmpAccountActivationMethod;
            _tmpAccountActivationMethod = _cursor.getString(_cursorIndexOfAccountActivationMethod);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpNewsletterEmail;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNewsletterEmail);
            _tmpNewsletterEmail = _tmp_2 != 0;
            final boolean _tmpNewsletterSms;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNewsletterSms);
            _tmpNewsletterSms = _tmp_3 != 0;
            final boolean _tmpNewsletterPush;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNewsletterPush);
            _tmpNewsletterPush = _tmp_4 != 0;
            final boolean _tmpEnablePayoutRetailTicketToOnlineAccount;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEnablePayoutRetailTicketToOnlineAccount);
            _tmpEnablePayoutRetailTicketToOnlineAccount = _tmp_5 != 0;
            // A boxed Long lets a missing createTime stay null instead of becoming 0L, which the
            // model could otherwise take for a real timestamp.
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            // A nullable flag is decoded in two steps, NULL to a null Integer and then to a null
            // Boolean. That keeps three states: NULL gives null, 0 gives false, and 1 gives true.
            final Boolean _tmpVerified;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVerified);
            }
            if (_tmp_6 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_6 != 0;
            }
            // A boxed Integer, so a NULL promotion id stays null, which is distinct from a
            // promotion id of 0.
            final Integer _tmpActiveCasinoPromotionId;
            if (_cursor.isNull(_cursorIndexOfActiveCasinoPromotionId)) {
              _tmpActiveCasinoPromotionId = null;
            } else {
              _tmpActiveCasinoPromotionId = _cursor.getInt(_cursorIndexOfActiveCasinoPromotionId);
            }
            // The same three-state decoding as verified: NULL gives null, 0 gives false, and any
            // other integer gives true.
            final Boolean _tmpBonusAccountActive;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBonusAccountActive)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBonusAccountActive);
            }
            if (_tmp_7 == null) {
              _tmpBonusAccountActive = null;
            } else {
              _tmpBonusAccountActive = _tmp_7 != 0;
            }
            // Unlike the flags above, this one is primitive, so a NULL isBalanceHidden would read
            // as 0 and map to false.
            final boolean _tmpIsBalanceHidden;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBalanceHidden);
            _tmpIsBalanceHidden = _tmp_8 != 0;
            // Boxed Long, so a NULL timestamp stays null.
            final Long _tmpLastFaceRecognitionTime;
            if (_cursor.isNull(_cursorIndexOfLastFaceRecognitionTime)) {
              _tmpLastFaceRecognitionTime = null;
            } else {
              _tmpLastFaceRecognitionTime = _cursor.getLong(_cursorIndexOfLastFaceRecognitionTime);
            }
            final String _tmpCheckInStatus;
            if (_cursor.isNull(_cursorIndexOfCheckInStatus)) {
              _tmpCheckInStatus = null;
            } else {
              _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
            }
            final String _tmpCheckInAppId;
            if (_cursor.isNull(_cursorIndexOfCheckInAppId)) {
              _tmpCheckInAppId = null;
            } else {
              _tmpCheckInAppId = _cursor.getString(_cursorIndexOfCheckInAppId);
            }
            final Long _tmpCheckInSuccessTime;
            if (_cursor.isNull(_cursorIndexOfCheckInSuccessTime)) {
              _tmpCheckInSuccessTime = null;
            } else {
              _tmpCheckInSuccessTime = _cursor.getLong(_cursorIndexOfCheckInSuccessTime);
            }
            // Three-state flag again. A null result here means "no value stored", which is not the
            // same as false.
            final Boolean _tmpAcceptedTermsAndConditions;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAcceptedTermsAndConditions)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfAcceptedTermsAndConditions);
            }
            if (_tmp_9 == null) {
              _tmpAcceptedTermsAndConditions = null;
            } else {
              _tmpAcceptedTermsAndConditions = _tmp_9 != 0;
            }
            final Long _tmpVerifiedUntil;
            if (_cursor.isNull(_cursorIndexOfVerifiedUntil)) {
              _tmpVerifiedUntil = null;
            } else {
              _tmpVerifiedUntil = _cursor.getLong(_cursorIndexOfVerifiedUntil);
            }
            // The balance is set to null only when all seven balance and currency columns are
            // NULL. A single non-null column is enough to build the whole object.
            final AccountBalancesModel _tmpBalance;
            final boolean _cursorIsNullCurrency = _cursor.isNull(_cursorIndexOfNumericCode);
            final boolean _cursorIsNullStandard = _cursor.isNull(_cursorIndexOfStandardBalanceAmount);
            final boolean _cursorIsNullBonus = _cursor.isNull(_cursorIndexOfBonusBalanceAmount);
            final boolean _cursorIsNullCasino = _cursor.isNull(_cursorIndexOfCasinoPromoBalanceAmount);
            final boolean _cursorIsNullReserved = _cursor.isNull(_cursorIndexOfReservedMoneyAmount);
            final boolean _cursorIsNullAlpha = _cursor.isNull(_cursorIndexOfAlphabeticCode);
            final boolean _cursorIsNullRate = _cursor.isNull(_cursorIndexOfRate);
            // For example, a row whose only non-null balance column is balance_currency_rate = 1.5
            // still builds a balance. Its four amounts are then read as 0.0 and its numeric code
            // as 0, because the reads below do not check for NULL.
            if (_cursorIsNullCurrency &&
                _cursorIsNullStandard &&
                _cursorIsNullBonus &&
                _cursorIsNullCasino &&
                _cursorIsNullReserved &&
                _cursorIsNullAlpha &&
                _cursorIsNullRate) {
              _tmpBalance = null;
            } else {
              // The amounts are primitive doubles read without isNull, so any NULL amount inside a
              // partly filled balance becomes 0.0.
              final double _tmpStandardBalanceAmount;
              _tmpStandardBalanceAmount = _cursor.getDouble(_cursorIndexOfStandardBalanceAmount);
              final double _tmpBonusBalanceAmount;
              _tmpBonusBalanceAmount = _cursor.getDouble(_cursorIndexOfBonusBalanceAmount);
              final double _tmpCasinoPromoBalanceAmount;
              _tmpCasinoPromoBalanceAmount = _cursor.getDouble(_cursorIndexOfCasinoPromoBalanceAmount);
              final double _tmpReservedMoneyAmount;
              _tmpReservedMoneyAmount = _cursor.getDouble(_cursorIndexOfReservedMoneyAmount);
              final CurrencyModel _tmpCurrency;
              final int _tmpNumericCode;
              // The numeric code is a primitive int, so NULL becomes 0. The alphabetic code, read
              // with getString, can stay null.
              _tmpNumericCode = _cursor.getInt(_cursorIndexOfNumericCode);
              final String _tmpAlphabeticCode;
              _tmpAlphabeticCode = _cursor.getString(_cursorIndexOfAlphabeticCode);
              final Double _tmpRate;
              // The rate is the only currency field kept nullable, so a balance can carry a
              // currency with no rate.
              if (_cursor.isNull(_cursorIndexOfRate)) {
                _tmpRate = null;
              } else {
                _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
              }
              // Whenever a balance is built, a CurrencyModel is built with it, so in this path a
              // non-null balance always holds a non-null currency object, even if its fields are 0
              // or null.
              _tmpCurrency = new CurrencyModel(_tmpNumericCode,_tmpAlphabeticCode,_tmpRate);
              _tmpBalance = new AccountBalancesModel(_tmpCurrency,_tmpStandardBalanceAmount,_tmpBonusBalanceAmount,_tmpCasinoPromoBalanceAmount,_tmpReservedMoneyAmount);
            }
            final ExternalAccountInfoModel _tmpExternalAccountInfoModel;
            // The external-account object is dropped only when provider, providerId and status are
            // all NULL. One non-null column is enough to create it.
            final boolean _cursorIsNullEA = (_cursor.isNull(_cursorIndexOfProvider)) && (_cursor.isNull(_cursorIndexOfProviderId)) && (_cursor.isNull(_cursorIndexOfStatus));
            if (_cursorIsNullEA) {
              _tmpExternalAccountInfoModel = null;
            } else {
              // Inside a built object, each of the three strings stays separately nullable, so for
              // example a provider with no status gives status null.
              final String _tmpProvider;
              if (_cursor.isNull(_cursorIndexOfProvider)) {
                _tmpProvider = null;
              } else {
                _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              }
              final String _tmpProviderId;
              if (_cursor.isNull(_cursorIndexOfProviderId)) {
                _tmpProviderId = null;
              } else {
                _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpExternalAccountInfoModel = new ExternalAccountInfoModel(_tmpProvider,_tmpProviderId,_tmpStatus);
            }
            // The arguments are positional and do not follow the column order. The balance comes
            // after the payout flag, and the external-account object sits between verified and
            // activeCasinoPromotionId. This order must match MyAccountModel's constructor exactly,
            // since mismatched arguments of the same type would compile and silently swap values.
            _result = new MyAccountModel(_tmpAccountId,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpLoyaltyCardNumber,_tmpPersonalId,_tmpPhone,_tmpEmail,_tmpStreet,_tmpCity,_tmpPostalCode,_tmpGender,_tmpNotificationLanguage,_tmpDefaultPayin,_tmpCountry,_tmpPassportNumber,_tmpBirthdate,_tmpEnableNotifications,_tmpEnableAutomaticCashOut,_tmpAccountActivationMethod,_tmpPassword,_tmpNewsletterEmail,_tmpNewsletterSms,_tmpNewsletterPush,_tmpEnablePayoutRetailTicketToOnlineAccount,_tmpBalance,_tmpCreateTime,_tmpVerified,_tmpExternalAccountInfoModel,_tmpActiveCasinoPromotionId,_tmpBonusAccountActive,_tmpIsBalanceHidden,_tmpLastFaceRecognitionTime,_tmpCheckInStatus,_tmpCheckInAppId,_tmpCheckInSuccessTime,_tmpAcceptedTermsAndConditions,_tmpVerifiedUntil);
          } else {
            // An empty result maps to null rather than an exception, so callers must handle a
            // missing account.
            _result = null;
          }
          // The return runs before the finally block, so the cursor is closed only after the whole
          // model graph has been built from it.
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays valid, so this mode can run call()
          // again with the same bound arguments.
          _cursor.close();
        }
      // Every mode other than 0 lands here, and this branch repeats the mapping of case 0 line for
      // line. Any change to columns or conversions has to be made in both branches to keep their
      // results identical.
      default:
        // one-shot query: released right after reading
        final Cursor _cursor1 = DBUtil.query(dao.database, this.query, false);
        try {
          // These are the same name lookups as in mode 0, done against this branch's own cursor. A
          // missing column throws before the row is read, and the finally block still releases the
          // query.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor1, "accountId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor1, "nickname");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor1, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor1, "lastName");
          final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor1, "loyaltyCardNumber");
          final int _cursorIndexOfPersonalId = CursorUtil.getColumnIndexOrThrow(_cursor1, "personalId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor1, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor1, "email");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor1, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor1, "city");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor1, "postalCode");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor1, "gender");
          final int _cursorIndexOfNotificationLanguage = CursorUtil.getColumnIndexOrThrow(_cursor1, "notificationLanguage");
          final int _cursorIndexOfDefaultPayin = CursorUtil.getColumnIndexOrThrow(_cursor1, "defaultPayin");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor1, "country");
          final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor1, "passportNumber");
          final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor1, "birthdate");
          final int _cursorIndexOfEnableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor1, "enableNotifications");
          final int _cursorIndexOfEnableAutomaticCashOut = CursorUtil.getColumnIndexOrThrow(_cursor1, "enableAutomaticCashOut");
          final int _cursorIndexOfAccountActivationMethod = CursorUtil.getColumnIndexOrThrow(_cursor1, "accountActivationMethod");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor1, "password");
          final int _cursorIndexOfNewsletterEmail = CursorUtil.getColumnIndexOrThrow(_cursor1, "newsletterEmail");
          final int _cursorIndexOfNewsletterSms = CursorUtil.getColumnIndexOrThrow(_cursor1, "newsletterSms");
          final int _cursorIndexOfNewsletterPush = CursorUtil.getColumnIndexOrThrow(_cursor1, "newsletterPush");
          final int _cursorIndexOfEnablePayoutRetailTicketToOnlineAccount = CursorUtil.getColumnIndexOrThrow(_cursor1, "enablePayoutRetailTicketToOnlineAccount");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor1, "createTime");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor1, "verified");
          final int _cursorIndexOfActiveCasinoPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor1, "activeCasinoPromotionId");
          final int _cursorIndexOfBonusAccountActive = CursorUtil.getColumnIndexOrThrow(_cursor1, "bonusAccountActive");
          final int _cursorIndexOfIsBalanceHidden = CursorUtil.getColumnIndexOrThrow(_cursor1, "isBalanceHidden");
          final int _cursorIndexOfLastFaceRecognitionTime = CursorUtil.getColumnIndexOrThrow(_cursor1, "lastFaceRecognitionTime");
          final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor1, "checkInStatus");
          final int _cursorIndexOfCheckInAppId = CursorUtil.getColumnIndexOrThrow(_cursor1, "checkInAppId");
          final int _cursorIndexOfCheckInSuccessTime = CursorUtil.getColumnIndexOrThrow(_cursor1, "checkInSuccessTime");
          final int _cursorIndexOfAcceptedTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor1, "acceptedTermsAndConditions");
          final int _cursorIndexOfVerifiedUntil = CursorUtil.getColumnIndexOrThrow(_cursor1, "verifiedUntil");
          final int _cursorIndexOfStandardBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_standardBalanceAmount");
          final int _cursorIndexOfBonusBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_bonusBalanceAmount");
          final int _cursorIndexOfCasinoPromoBalanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_casinoPromoBalanceAmount");
          final int _cursorIndexOfReservedMoneyAmount = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_reservedMoneyAmount");
          final int _cursorIndexOfNumericCode = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_currency_numericCode");
          final int _cursorIndexOfAlphabeticCode = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_currency_alphabeticCode");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor1, "balance_currency_rate");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor1, "ea_provider");
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor1, "ea_providerId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor1, "ea_status");
          final MyAccountModel _result;
          // An empty cursor gives a null result, as in mode 0, and the query is still released
          // afterwards.
          if (_cursor1.moveToFirst()) {
            final int _tmpAccountId;
            _tmpAccountId = _cursor1.getInt(_cursorIndexOfAccountId);
            final String _tmpNickname;
            _tmpNickname = _cursor1.getString(_cursorIndexOfNickname);
            final String _tmpFirstName;
            _tmpFirstName = _cursor1.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor1.getString(_cursorIndexOfLastName);
            final String _tmpLoyaltyCardNumber;
            _tmpLoyaltyCardNumber = _cursor1.getString(_cursorIndexOfLoyaltyCardNumber);
            final String _tmpPersonalId;
            if (_cursor1.isNull(_cursorIndexOfPersonalId)) {
              _tmpPersonalId = null;
            } else {
              _tmpPersonalId = _cursor1.getString(_cursorIndexOfPersonalId);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor1.getString(_cursorIndexOfPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor1.getString(_cursorIndexOfEmail);
            final String _tmpStreet;
            _tmpStreet = _cursor1.getString(_cursorIndexOfStreet);
            final String _tmpCity;
            _tmpCity = _cursor1.getString(_cursorIndexOfCity);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor1.getString(_cursorIndexOfPostalCode);
            final String _tmpGender;
            if (_cursor1.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor1.getString(_cursorIndexOfGender);
            }
            final String _tmpNotificationLanguage;
            _tmpNotificationLanguage = _cursor1.getString(_cursorIndexOfNotificationLanguage);
            final double _tmpDefaultPayin;
            _tmpDefaultPayin = _cursor1.getDouble(_cursorIndexOfDefaultPayin);
            final String _tmpCountry;
            _tmpCountry = _cursor1.getString(_cursorIndexOfCountry);
            final String _tmpPassportNumber;
            _tmpPassportNumber = _cursor1.getString(_cursorIndexOfPassportNumber);
            final String _tmpBirthdate;
            _tmpBirthdate = _cursor1.getString(_cursorIndexOfBirthdate);
            final boolean _tmpEnableNotifications;
            // The temporaries are numbered from _10 upward only so they do not clash with names in
            // the other branch. The decoding is the same: any non-zero integer maps to true.
            final int _tmp_10;
            _tmp_10 = _cursor1.getInt(_cursorIndexOfEnableNotifications);
            _tmpEnableNotifications = _tmp_10 != 0;
            final boolean _tmpEnableAutomaticCashOut;
            final int _tmp_11;
            _tmp_11 = _cursor1.getInt(_cursorIndexOfEnableAutomaticCashOut);
            _tmpEnableAutomaticCashOut = _tmp_11 != 0;
            final String _tmpAccountActivationMethod;
            _tmpAccountActivationMethod = _cursor1.getString(_cursorIndexOfAccountActivationMethod);
            final String _tmpPassword;
            if (_cursor1.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor1.getString(_cursorIndexOfPassword);
            }
            final boolean _tmpNewsletterEmail;
            final int _tmp_12;
            _tmp_12 = _cursor1.getInt(_cursorIndexOfNewsletterEmail);
            _tmpNewsletterEmail = _tmp_12 != 0;
            final boolean _tmpNewsletterSms;
            final int _tmp_13;
            _tmp_13 = _cursor1.getInt(_cursorIndexOfNewsletterSms);
            _tmpNewsletterSms = _tmp_13 != 0;
            final boolean _tmpNewsletterPush;
            final int _tmp_14;
            _tmp_14 = _cursor1.getInt(_cursorIndexOfNewsletterPush);
            _tmpNewsletterPush = _tmp_14 != 0;
            final boolean _tmpEnablePayoutRetailTicketToOnlineAccount;
            final int _tmp_15;
            _tmp_15 = _cursor1.getInt(_cursorIndexOfEnablePayoutRetailTicketToOnlineAccount);
            _tmpEnablePayoutRetailTicketToOnlineAccount = _tmp_15 != 0;
            final Long _tmpCreateTime;
            if (_cursor1.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor1.getLong(_cursorIndexOfCreateTime);
            }
            // The same three-state decoding as mode 0, where NULL gives null, 0 gives false and
            // non-zero gives true.
            final Boolean _tmpVerified;
            final Integer _tmp_16;
            if (_cursor1.isNull(_cursorIndexOfVerified)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor1.getInt(_cursorIndexOfVerified);
            }
            if (_tmp_16 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_16 != 0;
            }
            final Integer _tmpActiveCasinoPromotionId;
            if (_cursor1.isNull(_cursorIndexOfActiveCasinoPromotionId)) {
              _tmpActiveCasinoPromotionId = null;
            } else {
              _tmpActiveCasinoPromotionId = _cursor1.getInt(_cursorIndexOfActiveCasinoPromotionId);
            }
            final Boolean _tmpBonusAccountActive;
            final Integer _tmp_17;
            if (_cursor1.isNull(_cursorIndexOfBonusAccountActive)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor1.getInt(_cursorIndexOfBonusAccountActive);
            }
            if (_tmp_17 == null) {
              _tmpBonusAccountActive = null;
            } else {
              _tmpBonusAccountActive = _tmp_17 != 0;
            }
            final boolean _tmpIsBalanceHidden;
            final int _tmp_18;
            _tmp_18 = _cursor1.getInt(_cursorIndexOfIsBalanceHidden);
            _tmpIsBalanceHidden = _tmp_18 != 0;
            final Long _tmpLastFaceRecognitionTime;
            if (_cursor1.isNull(_cursorIndexOfLastFaceRecognitionTime)) {
              _tmpLastFaceRecognitionTime = null;
            } else {
              _tmpLastFaceRecognitionTime = _cursor1.getLong(_cursorIndexOfLastFaceRecognitionTime);
            }
            final String _tmpCheckInStatus;
            if (_cursor1.isNull(_cursorIndexOfCheckInStatus)) {
              _tmpCheckInStatus = null;
            } else {
              _tmpCheckInStatus = _cursor1.getString(_cursorIndexOfCheckInStatus);
            }
            final String _tmpCheckInAppId;
            if (_cursor1.isNull(_cursorIndexOfCheckInAppId)) {
              _tmpCheckInAppId = null;
            } else {
              _tmpCheckInAppId = _cursor1.getString(_cursorIndexOfCheckInAppId);
            }
            final Long _tmpCheckInSuccessTime;
            if (_cursor1.isNull(_cursorIndexOfCheckInSuccessTime)) {
              _tmpCheckInSuccessTime = null;
            } else {
              _tmpCheckInSuccessTime = _cursor1.getLong(_cursorIndexOfCheckInSuccessTime);
            }
            final Boolean _tmpAcceptedTermsAndConditions;
            final Integer _tmp_19;
            if (_cursor1.isNull(_cursorIndexOfAcceptedTermsAndConditions)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor1.getInt(_cursorIndexOfAcceptedTermsAndConditions);
            }
            if (_tmp_19 == null) {
              _tmpAcceptedTermsAndConditions = null;
            } else {
              _tmpAcceptedTermsAndConditions = _tmp_19 != 0;
            }
            final Long _tmpVerifiedUntil;
            if (_cursor1.isNull(_cursorIndexOfVerifiedUntil)) {
              _tmpVerifiedUntil = null;
            } else {
              _tmpVerifiedUntil = _cursor1.getLong(_cursorIndexOfVerifiedUntil);
            }
            // The balance is set to null only when all seven balance and currency columns are
            // NULL. Otherwise the amounts and numeric code are read as 0 wherever they are
            // missing.
            final AccountBalancesModel _tmpBalance;
            final boolean _cursorIsNullCurrency_1 = _cursor1.isNull(_cursorIndexOfNumericCode);
            final boolean _cursorIsNullStandard_1 = _cursor1.isNull(_cursorIndexOfStandardBalanceAmount);
            final boolean _cursorIsNullBonus_1 = _cursor1.isNull(_cursorIndexOfBonusBalanceAmount);
            final boolean _cursorIsNullCasino_1 = _cursor1.isNull(_cursorIndexOfCasinoPromoBalanceAmount);
            final boolean _cursorIsNullReserved_1 = _cursor1.isNull(_cursorIndexOfReservedMoneyAmount);
            final boolean _cursorIsNullAlpha_1 = _cursor1.isNull(_cursorIndexOfAlphabeticCode);
            final boolean _cursorIsNullRate_1 = _cursor1.isNull(_cursorIndexOfRate);
            if (_cursorIsNullCurrency_1 &&
                _cursorIsNullStandard_1 &&
                _cursorIsNullBonus_1 &&
                _cursorIsNullCasino_1 &&
                _cursorIsNullReserved_1 &&
                _cursorIsNullAlpha_1 &&
                _cursorIsNullRate_1) {
              _tmpBalance = null;
            } else {
              final double _tmpStandardBalanceAmount_1;
              _tmpStandardBalanceAmount_1 = _cursor1.getDouble(_cursorIndexOfStandardBalanceAmount);
              final double _tmpBonusBalanceAmount_1;
              _tmpBonusBalanceAmount_1 = _cursor1.getDouble(_cursorIndexOfBonusBalanceAmount);
              final double _tmpCasinoPromoBalanceAmount_1;
              _tmpCasinoPromoBalanceAmount_1 = _cursor1.getDouble(_cursorIndexOfCasinoPromoBalanceAmount);
              final double _tmpReservedMoneyAmount_1;
              _tmpReservedMoneyAmount_1 = _cursor1.getDouble(_cursorIndexOfReservedMoneyAmount);
              final CurrencyModel _tmpCurrency_1;
              final int _tmpNumericCode_1;
              _tmpNumericCode_1 = _cursor1.getInt(_cursorIndexOfNumericCode);
              final String _tmpAlphabeticCode_1;
              _tmpAlphabeticCode_1 = _cursor1.getString(_cursorIndexOfAlphabeticCode);
              final Double _tmpRate_1;
              if (_cursor1.isNull(_cursorIndexOfRate)) {
                _tmpRate_1 = null;
              } else {
                _tmpRate_1 = _cursor1.getDouble(_cursorIndexOfRate);
              }
              // As in mode 0, a built balance always carries a CurrencyModel, and only its rate
              // and alphabetic code can be null.
              _tmpCurrency_1 = new CurrencyModel(_tmpNumericCode_1,_tmpAlphabeticCode_1,_tmpRate_1);
              _tmpBalance = new AccountBalancesModel(_tmpCurrency_1,_tmpStandardBalanceAmount_1,_tmpBonusBalanceAmount_1,_tmpCasinoPromoBalanceAmount_1,_tmpReservedMoneyAmount_1);
            }
            final ExternalAccountInfoModel _tmpExternalAccountInfoModel;
            // The external-account object is dropped only when all three ea_ columns are NULL.
            final boolean _cursorIsNullEA_1 = (_cursor1.isNull(_cursorIndexOfProvider)) && (_cursor1.isNull(_cursorIndexOfProviderId)) && (_cursor1.isNull(_cursorIndexOfStatus));
            if (_cursorIsNullEA_1) {
              _tmpExternalAccountInfoModel = null;
            } else {
              final String _tmpProvider_1;
              if (_cursor1.isNull(_cursorIndexOfProvider)) {
                _tmpProvider_1 = null;
              } else {
                _tmpProvider_1 = _cursor1.getString(_cursorIndexOfProvider);
              }
              final String _tmpProviderId_1;
              if (_cursor1.isNull(_cursorIndexOfProviderId)) {
                _tmpProviderId_1 = null;
              } else {
                _tmpProviderId_1 = _cursor1.getString(_cursorIndexOfProviderId);
              }
              final String _tmpStatus_1;
              if (_cursor1.isNull(_cursorIndexOfStatus)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor1.getString(_cursorIndexOfStatus);
              }
              _tmpExternalAccountInfoModel = new ExternalAccountInfoModel(_tmpProvider_1,_tmpProviderId_1,_tmpStatus_1);
            }
            // The positional order must match both MyAccountModel's constructor and the mode 0
            // call above, so the two modes produce identical objects for the same row.
            _result = new MyAccountModel(_tmpAccountId,_tmpNickname,_tmpFirstName,_tmpLastName,_tmpLoyaltyCardNumber,_tmpPersonalId,_tmpPhone,_tmpEmail,_tmpStreet,_tmpCity,_tmpPostalCode,_tmpGender,_tmpNotificationLanguage,_tmpDefaultPayin,_tmpCountry,_tmpPassportNumber,_tmpBirthdate,_tmpEnableNotifications,_tmpEnableAutomaticCashOut,_tmpAccountActivationMethod,_tmpPassword,_tmpNewsletterEmail,_tmpNewsletterSms,_tmpNewsletterPush,_tmpEnablePayoutRetailTicketToOnlineAccount,_tmpBalance,_tmpCreateTime,_tmpVerified,_tmpExternalAccountInfoModel,_tmpActiveCasinoPromotionId,_tmpBonusAccountActive,_tmpIsBalanceHidden,_tmpLastFaceRecognitionTime,_tmpCheckInStatus,_tmpCheckInAppId,_tmpCheckInSuccessTime,_tmpAcceptedTermsAndConditions,_tmpVerifiedUntil);
          } else {
            _result = null;
          }
          // The model is fully built before the finally block closes the cursor and releases the
          // query, so the returned object depends on neither of them.
          return _result;
        } finally {
          // The cursor is closed before the release, so the statement is not handed back to Room's
          // pool while a cursor built from it is still open.
          _cursor1.close();
          // release() returns the RoomSQLiteQuery to Room's shared pool, where its buffers can be
          // reused for another query. After this line this object no longer owns the query.
          query.release();
        }
    }
  }
  /**
   * Runs only when the garbage collector finalizes this object, at a time the JVM chooses. In mode
   * 0 that is the only point where the query is released.
   */
  @Override
  public void finalize() throws Throwable {
    switch (mode){
      case 0:
        // Mode 0 never released the query in call(), so it is handed back to Room's pool here,
        // once, when the object is collected.
        query.release();
        break;
      default:
        // The other modes already released the query at the end of call(), so this branch only
        // defers to the inherited finalize() and does not release the query a second time.
        super.finalize();
    }
  }
}
