/*
 * Checks a configuration string against the rule picked by the validation type given at
 * construction, returning false rather than throwing for unparsable numbers. The rules cover
 * non-negative or positive integers, integers in fixed ranges, case-insensitive "true"/"false",
 * non-blank text, a parseable JSON object, a decimal percentage, and, for any type without its own
 * case, a JSON array of endpoint objects.
 */
package analytics;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.HttpClient;
import com.bumptech.glide.c_2;

/**
 * Validator for configuration setting values, selected by validation type.
 */
@SuppressWarnings("PMD")
public final class EndPointConfigValidator extends HttpClient {

    private final int validationType;

    public EndPointConfigValidator(final int validationType) {
        super(12);
        this.validationType = validationType;
    }

    @Override
    public boolean isValid(final String inputValue) {
        switch (this.validationType) {
            case 0 :
                boolean bool = true;
                try {
                    // Zero and above pass: "0" is valid, "-1" fails, and non-numeric text, null,
                    // or a value beyond int range fails through the NumberFormatException catch.
                    if (Integer.parseInt(inputValue) < 0) {
                        bool = false;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
            case 1 :
				bool = true;
                try {
                    // Strictly positive: "1" passes and "0" fails; types 2, 18, 25, 26 and 27
                    // apply the same rule.
                    if (Integer.parseInt(inputValue) <= 0) {
                        bool = false;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
			case 2 :
				bool = true;
                try {
                    if (Integer.parseInt(inputValue) <= 0) {
                        bool = false;
                    }
				} catch (NumberFormatException e) {
					bool = false;
				}
                return bool;
			case 3 :
                // Only true or false in any letter case pass, so "TRUE" is accepted and "1" or
                // "yes" are rejected; a null input throws NullPointerException. The other boolean
                // types share this test.
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
			case 4 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
			case 5 :
                // TextUtils.isEmpty covers null and "", and the trim check also rejects
                // whitespace-only text such as "  ".
                return !TextUtils.isEmpty(inputValue) && !inputValue.trim().isEmpty();
            case 6 :
                return !TextUtils.isEmpty(inputValue) && !inputValue.trim().isEmpty();
            case 7 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 8 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 9 :
				bool = false;
                try {
                    // The parsed object is discarded; only whether the text parses as a JSON
                    // object decides the result.
                    new JSONObject(inputValue);
					bool = true;
                } catch (JSONException jsonException) {
                }
                return bool;
            case 10 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 11 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 12 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 13 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 14 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 15 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 16 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 17 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 18 :
                bool = true;
                try {
                    if (Integer.parseInt(inputValue) <= 0) {
                        bool = false;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
			case 19 :
				return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
			case 20 :
				bool = false;
                try {
                    int intValue = Integer.parseInt(inputValue);
					// Range 1 to 15 inclusive: "15" passes, while "16" and "0" fail.
					if (intValue > 0 && intValue < 16) {
						bool = true;
					}
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
            case 21 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
            case 22 :
                return inputValue.equalsIgnoreCase("true")
                        || inputValue.equalsIgnoreCase("false");
			case 23 :
				bool = false;
                try {
                    // Double.parseDouble trims surrounding whitespace, so without this space check
                    // " 50" would pass. Accepted values run from 0 to 100 inclusive: "12.5" passes
                    // and "100.5" fails.
                    if (!inputValue.contains(" ")) {
                        double doubleValue = Double.parseDouble(inputValue);
                        if (doubleValue >= 0 && doubleValue <= 100) {
                            bool = true;
                        }
                    }
                } catch (NumberFormatException nfe) {
                    bool = false;
                }
                return bool;
			case 24 :
				bool = false;
                try {
                    int intValue = Integer.parseInt(inputValue);
                    // Range 1 to 250 inclusive: "250" passes and "251" fails.
                    if (intValue > 0 && 250 >= intValue) {
                        bool = true;
                    }
                } catch (NumberFormatException nfe) {
                    bool = false;
                }
                return bool;

            case 25 :
                bool = true;
                try {
                    if (Integer.parseInt(inputValue) <= 0) {
                        bool = false;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
            case 26 :
                bool = true;
                try {
                    if (Integer.parseInt(inputValue) <= 0) {
                        bool = false;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
            case 27 :
                bool = true;
                try {
                    if (Integer.parseInt(inputValue) <= 0) {
                        bool = false;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
            case 28 :
                bool = false;
                try {
                    int intValue = Integer.parseInt(inputValue);
                    // Whole numbers 0 to 100 inclusive; unlike type 23, a decimal such as "12.5"
                    // fails to parse.
                    if ((intValue >= 0) && (intValue <= 100)) {
                        bool = true;
                    }
                } catch (NumberFormatException e) {
                    bool = false;
                }
                return bool;
            default :
				// Null, empty or unparsable input leaves the result false, and a parse failure is
				// logged; an empty array "[]" is valid.
				bool = false;

            // Check input is a valid JSONArray
				if (!TextUtils.isEmpty(inputValue)) {

                JSONArray jSONArray = null;
                try {
                        jSONArray = new JSONArray(inputValue);
                } catch (final JSONException e) {
                    Log.e("ORAEndPointConfigValida", "JSON parsing exception", e);
                }

                if (jSONArray != null) {

                        if (jSONArray.length() == 0) {
                            bool = true;
                        } else {

                        // Each element must be a JSON object with a non-empty
                        // ora_dc_collection_url accepted by c_2.O and a non-empty
                        // ora_dc_account_guid containing no space. The first failing element
                        // breaks out of the loop with the result still false.
                        for (int i = 0; i < jSONArray.length(); i++) {

                            JSONObject jSONObject = jSONArray.optJSONObject(i);
                            if (jSONObject == null) {
                                    break;
                                }

                            // check input has a ora_dc_collection_url field
                            String senderUrl = jSONObject.optString("ora_dc_collection_url");
                            if (!TextUtils.isEmpty(senderUrl) && c_2.O(senderUrl)) {

                            // check input has a ora_dc_account_guid field
                            String accountGuid = jSONObject.optString("ora_dc_account_guid");

                                if (TextUtils.isEmpty(accountGuid) || accountGuid.contains(" ")) {
                                    break;
                                }
                            } else {
                                break;
                            }
                            // Becomes true only when the last index is reached without a break.
                            // Example: for two elements where the second lacks a guid, the loop
                            // breaks at i = 1 before this check, so the array is rejected.
                            if (i == (jSONArray.length() - 1)) {
                                bool = true;
                            }
                        }
                        }
					}
				}

				return bool;

        }
    }
}
