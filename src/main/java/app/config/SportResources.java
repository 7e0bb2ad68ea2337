/*
 * Provides static lookup data and helpers that turn numeric sport ids into display data: a
 * drawable icon per id, a display name, a football check, and lists of labelled score and odds
 * rows. The icon map is filled once, in the static initializer, and getIconRes reads it, falling
 * back to a default drawable for any id that is not present. buildMarketRows picks a row layout
 * from the id and the basketball flag, and converts the score and odds numbers to integer strings.
 * It relies on ensurePair so that every result row it builds has exactly two values. Every member
 * is static, so callers use the class directly and never need an instance.
 */
package app.config;

import static app.util.DateFormatter.putSport;

import app.image.UrlBuilder;

import app.coroutine.result.EventHolderPair;

import be.evvaria.meridianbet.common.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract, so it cannot be instantiated; it only groups static state and static helpers.
 */
public abstract class SportResources {

    /**
     * Process-wide map from sport id to drawable resource id, shared by every caller; 180 is only
     * the initial capacity, not a limit. It is filled once, when the class is initialized, and
     * getIconRes reads it, so an id absent here resolves to the default icon.
     */
    public static final HashMap<Long, Integer> drawableById = new HashMap<>(180);

    static {

        // Each call maps the given id to the drawable and returns the next id in the chain.
        Long k = putSport(R.drawable.sport_alpineskiing, drawableById, 81L, 80L);
        // Each returned id becomes the third argument of the next call, so these calls must stay
        // in this order: inserting, removing or reordering one changes the value every later call
        // receives through k.
        k = putSport(R.drawable.sport_americanfootball, drawableById, k, 79L);
        k = putSport(R.drawable.sport_athletics, drawableById, k, 120L);
        k = putSport(R.drawable.sport_aussierules, drawableById, k, 90L);
        k = putSport(R.drawable.sport_badminton, drawableById, k, 118L);
        k = putSport(R.drawable.sport_bandy, drawableById, k, 63L);
        k = putSport(R.drawable.sport_baseball, drawableById, k, 55L);
        // sport_basketball is passed again two calls below; football, tennis, keno, lotto and
        // rugby union drawables also appear in more than one call, so one icon can serve several
        // entries.
        k = putSport(R.drawable.sport_basketball, drawableById, k, 129L);
        k = putSport(R.drawable.sport_basketball_3x3, drawableById, k, 114L);
        k = putSport(R.drawable.sport_basketball, drawableById, k, 104L);
        k = putSport(R.drawable.sport_basketballncaa, drawableById, k, 92L);
        k = putSport(R.drawable.sport_beachsoccer, drawableById, k, 91L);
        k = putSport(R.drawable.sport_beachvolleyball, drawableById, k, 99L);
        k = putSport(R.drawable.sport_biatlon, drawableById, k, 107L);
        k = putSport(R.drawable.sport_bowling, drawableById, k, 76L);
        k = putSport(R.drawable.sport_boxing, drawableById, k, 109L);
        k = putSport(R.drawable.sport_chess, drawableById, k, 66L);
        k = putSport(R.drawable.sport_cricket, drawableById, k, 113L);
        k = putSport(R.drawable.sport_curling, drawableById, k, 72L);
        k = putSport(R.drawable.sport_cycling, drawableById, k, 86L);
        k = putSport(R.drawable.sport_darts, drawableById, k, 122L);
        k = putSport(R.drawable.sport_esports, drawableById, k, 75L);
        k = putSport(R.drawable.sport_eurovision, drawableById, k, 58L);
        k = putSport(R.drawable.sport_football, drawableById, k, 116L);
        k = putSport(R.drawable.sport_football, drawableById, k, 84L);
        k = putSport(R.drawable.sport_footbalantepost, drawableById, k, 67L);
        k = putSport(R.drawable.sport_formula, drawableById, k, 93L);
        k = putSport(R.drawable.sport_futsal, drawableById, k, 78L);
        k = putSport(R.drawable.sport_goalscore, drawableById, k, 85L);
        k = putSport(R.drawable.sport_golf, drawableById, k, 60L);
        k = putSport(R.drawable.sport_handball, drawableById, k, 96L);
        k = putSport(R.drawable.sport_horseraicing, drawableById, k, 59L);
        k = putSport(R.drawable.sport_icehockey, drawableById, k, 105L);
        k = putSport(R.drawable.sport_keno, drawableById, k, 121L);
        k = putSport(R.drawable.sport_lotto, drawableById, k, 87L);
        k = putSport(R.drawable.sport_martialarts, drawableById, k, 68L);
        k = putSport(R.drawable.sport_motors, drawableById, k, 117L);
        k = putSport(R.drawable.sport_netball, drawableById, k, 61L);
        k = putSport(R.drawable.sport_nfl, drawableById, k, 123L);
        k = putSport(R.drawable.sport_olympicgames, drawableById, k, 73L);
        k = putSport(R.drawable.sport_politics, drawableById, k, 112L);
        k = putSport(R.drawable.sport_pool, drawableById, k, 83L);
        k = putSport(R.drawable.sport_rally, drawableById, k, 100L);
        k = putSport(R.drawable.sport_rowing, drawableById, k, 94L);
        k = putSport(R.drawable.sport_rugbi_union, drawableById, k, 65L);
        k = putSport(R.drawable.sport_rugbi_union, drawableById, k, 102L);
        k = putSport(R.drawable.sport_shooting, drawableById, k, 95L);
        k = putSport(R.drawable.sport_skijumping, drawableById, k, 69L);
        k = putSport(R.drawable.sport_snooker, drawableById, k, 98L);
        k = putSport(R.drawable.sport_specials, drawableById, k, 115L);
        k = putSport(R.drawable.sport_squash, drawableById, k, 101L);
        k = putSport(R.drawable.sport_swimming, drawableById, k, 89L);
        k = putSport(R.drawable.sport_table_tennis, drawableById, k, 56L);
        k = putSport(R.drawable.sport_tennis, drawableById, k, 70L);
        k = putSport(R.drawable.sport_tennis, drawableById, k, 71L);
        k = putSport(R.drawable.sport_tennis, drawableById, k, 97L);
        k = putSport(R.drawable.sport_trotting, drawableById, k, 82L);
        k = putSport(R.drawable.sport_virtualfootball, drawableById, k, 144L);
        k = putSport(R.drawable.sport_virtualtennis, drawableById, k, 177L);
        k = putSport(R.drawable.sport_virtualbasketball, drawableById, k, 179L);
        k = putSport(R.drawable.sport_virtualicehockey, drawableById, k, 178L);
        k = putSport(R.drawable.sport_flootball, drawableById, k, 54L);
        k = putSport(R.drawable.sport_volleyball, drawableById, k, 62L);
        k = putSport(R.drawable.sport_waterpolo, drawableById, k, 106L);
        k = putSport(R.drawable.sport_winterolympics, drawableById, k, 77L);
        k = putSport(R.drawable.sport_worldfightspecial, drawableById, k, 1001L);
        k = putSport(R.drawable.sport_casino, drawableById, k, 1002L);
        k = putSport(R.drawable.sport_betgames, drawableById, k, 1003L);
        k = putSport(R.drawable.sport_live, drawableById, k, 125L);
        k = putSport(R.drawable.sport_lucky, drawableById, k, 1004L);
        k = putSport(R.drawable.sport_keno, drawableById, k, 1005L);
        k = putSport(R.drawable.sport_lotto, drawableById, k, 126L);
        k = putSport(R.drawable.sport_hockey, drawableById, k, 119L);
        k = putSport(R.drawable.sport_sport_specials, drawableById, k, 130L);
        k = putSport(R.drawable.sport_counter_strike, drawableById, k, 131L);
        k = putSport(R.drawable.sport_call_of_duty, drawableById, k, 132L);
        k = putSport(R.drawable.sport_dota, drawableById, k, 133L);
        k = putSport(R.drawable.sport_hearthstone, drawableById, k, 134L);
        k = putSport(R.drawable.sport_league_of_legends, drawableById, k, 135L);
        k = putSport(R.drawable.sport_nba_2k, drawableById, k, 136L);
        k = putSport(R.drawable.sport_esport_overwatch, drawableById, k, 137L);
        k = putSport(R.drawable.sport_starcraft, drawableById, k, 138L);
        k = putSport(R.drawable.sport_rainbow_six, drawableById, k, 139L);
        k = putSport(R.drawable.sport_rocket_league, drawableById, k, 127L);
        k = putSport(R.drawable.sport_racing_hound, drawableById, k, 128L);
        k = putSport(R.drawable.sport_racing_horse, drawableById, k, 212L);
        k = putSport(R.drawable.sport_lacrosse, drawableById, k, 213L);
        k = putSport(R.drawable.sport_nascar, drawableById, k, 124L);
        k = putSport(R.drawable.sport_surfing, drawableById, k, 246L);
        k = putSport(R.drawable.sport_valorant, drawableById, k, 247L);
        k = putSport(R.drawable.sport_mobile_legends, drawableById, k, 140L);
        // Negative ids are passed exactly like positive ones; the map keys are plain Long values
        // with no range restriction.
        k = putSport(R.drawable.sport_king_of_glory, drawableById, k, -2000L);
        k = putSport(R.drawable.ic_favorite_on, drawableById, k, -1999L);

        // Only blank lines separate the calls from here on, and the chain through k continues
        // unbroken from the call above.
        k = putSport(R.drawable.sports_all, drawableById, k, 252L);

        k = putSport(R.drawable.sport_arena_of_valor, drawableById, k, 265L);

        k = putSport(R.drawable.sport_crossfire, drawableById, k, 249L);

        k = putSport(R.drawable.sport_wild_rift_esport, drawableById, k, 286L);
        k = putSport(R.drawable.sport_overwatch_2, drawableById, k, 259L);

        k = putSport(R.drawable.sport_pesapallo, drawableById, k, 278L);

        k = putSport(R.drawable.sport_star_craft2, drawableById, k, 251L);


        k = putSport(R.drawable.sport_warcraft_iii, drawableById, k, 267L);

        k = putSport(R.drawable.sport_kabaddi, drawableById, k, 279L);

        k = putSport(R.drawable.sport_meridian_special, drawableById, k, 143L);

        k = putSport(R.drawable.sport_speedway, drawableById, k, 299L);
        k = putSport(R.drawable.sport_price_boost, drawableById, k, 280L);

        k = putSport(R.drawable.sport_age_of_empires, drawableById, k, 256L);

        // The last returned id is not stored in k but used directly as a key, so whatever id
        // putSport hands back here is mapped to sport_gaelic_football, and HashMap.put replaces
        // any drawable already stored under that key.
        drawableById.put(putSport(R.drawable.sport_hurling, drawableById, k, 266L), R.drawable.sport_gaelic_football);

    }

    /**
     * Fixed, ordered array of five sport ids; it is built after the static block above but does
     * not read or change drawableById.
     */
    public static final Long[] featuredIds = new Long[]{
        121L, 105L, 125L, 128L, 127L
    };

    /**
     * Builds EventHolderPair rows, each a label plus a list of integer strings, choosing the
     * layout from sportId. sportId must not be null, since each comparison unboxes it. odds is
     * read on every path except ids 67 and 73, and scores only on the HT and CP paths; neither has
     * a null check. Example: id 58 with scores [[1,0],[2,1]] and odds [3,2] yields HT ["1","0"]
     * and then R ["3","2"].
     */
    public static List buildMarketRows(
            Long sportId,
            List scores,
            List odds,
            boolean basketball
    ) {

        // Rows are appended in the order the caller will see them; the one early exit returns a
        // separate empty list instead of this one.
        ArrayList rows = new ArrayList();

        // Ids 58, 82, 93, 60, 65 and 94 go to the final else and get a half-time row plus a result
        // row. This set and the next one share no id, so each id matches at most one of them.
        if (sportId != 58 && sportId != 82 && sportId != 93 && sportId != 60 && sportId != 65 && sportId != 94) {
            // Ids in this second set get a CP row, or per-period rows when basketball is true,
            // followed by a result row. Any other id falls through to the single-row branches
            // below.
            if (sportId != 55 && sportId != 56 && sportId != 89 && sportId != 86 && sportId != 90 && sportId != 54 && sportId != 91 && sportId != 80 && sportId != 63 && sportId != 120 && sportId != 62 && sportId != 177 && sportId != 179) {
                if (sportId == 66) {
                    List o = ensurePair(odds);
                    // Values are truncated, not rounded: odds [2.9, 1.4] give "2" and "1". Id 66
                    // and every id other than 67 and 73 end up with this same single result row.
                    EventHolderPair resultRow = new EventHolderPair("R", CollectionsKt.listOf(((Number) o.get(0)).intValue() + "", ((Number) o.get(1)).intValue() + ""));
                    rows.add(resultRow);
                } else if (sportId != 67 && sportId != 73) {
                    List o = ensurePair(odds);
                    EventHolderPair resultRow = new EventHolderPair("R", CollectionsKt.listOf(((Number) o.get(0)).intValue() + "", ((Number) o.get(1)).intValue() + ""));
                    rows.add(resultRow);
                } else {
                    // Ids 67 and 73 get no rows at all, and neither scores nor odds is read for
                    // them.
                    return CollectionsKt.emptyList();
                }
            } else {
                if (basketball) {
                    // With the basketball flag set and no scores, the CP row carries an empty
                    // value list, whereas the non-basketball path shows two zeros.
                    if (scores.isEmpty()) {
                        EventHolderPair emptyRow = new EventHolderPair("CP", CollectionsKt.emptyList());
                        rows.add(emptyRow);
                    } else {
                        // One row per period, labelled 1..n over the reversed score list.
                        List score = CollectionsKt.reversed(scores);
                        // Example: scores [[10,12],[20,18]] reverse to [[20,18],[10,12]], giving
                        // row "1" ["20","18"] and row "2" ["10","12"], so the last score entry
                        // becomes the first labelled row.
                        int i = 0;
                        Iterator iterator = score.iterator();

                        while (iterator.hasNext()) {
                            int idx = i++;
                            // i++ wraps to a negative value after Integer.MAX_VALUE entries; this
                            // check throws on that overflow instead of producing a negative label.
                            if (idx < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            Object item = iterator.next();
                            // Each score entry must itself be a list of Number values, or this
                            // cast and the loop's cast throw ClassCastException.
                            List period = (List) item;
                            int label = idx + 1;
                            // collectionSizeOrDefault uses the period's size as the initial
                            // capacity when it is a Collection, and 10 otherwise; it affects only
                            // sizing, not content.
                            ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(period, 10));
                            for (Number number : (Iterable<Number>) period) {
                                points.add(String.valueOf(number.intValue()));
                            }
                            // Labels are strings built from the 1-based position, so callers
                            // cannot tell these rows from the fixed "CP" and "R" labels by type,
                            // only by text.
                            EventHolderPair periodRow = new EventHolderPair(label + "", points);
                            rows.add(periodRow);
                        }
                    }
                } else {
                    List scorepoints;
                    if (scores.isEmpty()) {
                        scorepoints = CollectionsKt.listOf("0", "0");
                    } else {
                        // The CP values come from UrlBuilder.pickItem(1, scores), whose result
                        // must be iterable Number values; the empty check above means it is never
                        // called with an empty list.
                        Iterable periodScores = (Iterable) UrlBuilder.pickItem(1, scores);
                        ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(periodScores, 10));
                        for (Number number : (Iterable<Number>) periodScores) {
                            points.add(String.valueOf(number.intValue()));
                        }
                        scorepoints = points;
                    }
                    // This path adds exactly one CP row, however many score entries exist, unlike
                    // the basketball loop, which adds one row per entry.
                    EventHolderPair currentRow = new EventHolderPair("CP", scorepoints);
                    rows.add(currentRow);
                }

                // Reached after either CP variant, so every id in the second set ends with the
                // result row as its last element.
                List o = ensurePair(odds);
                EventHolderPair resultRow = new EventHolderPair("R", CollectionsKt.listOf(((Number) o.get(0)).intValue() + "", ((Number) o.get(1)).intValue() + ""));
                rows.add(resultRow);
            }
        } else {
            List htscores;
            if (scores.isEmpty()) {
                // An empty score list still produces the half-time row, showing "0" and "0" rather
                // than omitting it.
                htscores = CollectionsKt.listOf("0", "0");
            } else {
                // Only the first score entry feeds the half-time row; any later entries are
                // ignored on this path.
                Iterable firstScores = (Iterable) scores.get(0);
                ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstScores, 10));
                for (Number number : (Iterable<Number>) firstScores) {
                    points.add(String.valueOf(number.intValue()));
                }
                htscores = points;
            }

            EventHolderPair halfTimeRow = new EventHolderPair("HT", htscores);
            rows.add(halfTimeRow);
            // The result row is added after HT, so on this path callers always find HT at index 0
            // and R at index 1.
            List o = ensurePair(odds);
            EventHolderPair resultRow = new EventHolderPair("R", CollectionsKt.listOf(((Number) o.get(0)).intValue() + "", ((Number) o.get(1)).intValue() + ""));
            rows.add(resultRow);
        }

        return rows;

    }

    /**
     * Returns list itself when it holds at least two elements, otherwise a new list [0, 0], so
     * callers can read indexes 0 and 1 without bounds checks. A null list throws
     * NullPointerException at isEmpty. Example: [5] and [] both give [0, 0], while [5, 6, 7] is
     * returned unchanged and callers use only 5 and 6.
     */
    public static List ensurePair(List list) {
        Collection it = (Collection) list;
        // isEmpty() ^ true is a negated isEmpty: a non-empty list is kept, and an empty one
        // becomes null and falls through to the default.
        List pair = it.isEmpty() ^ true ? list : null;
        if (pair != null) {
            Collection values = (Collection) pair;
            if (!values.isEmpty() && pair.size() >= 2) {
                return pair;
            }
        }

        // The fallback holds boxed Integer zeros, which the callers' Number casts accept.
        return CollectionsKt.listOf(0, 0);
    }

    /**
     * The long argument boxes to Long, matching the map's key type, so the lookup finds entries
     * stored by the static block.
     */
    public static int getIconRes(long sportId){
        Integer iconRes = drawableById.get(sportId);
        // An id with no entry in drawableById returns sport_default rather than null or zero.
        return iconRes != null ?
                iconRes : R.drawable.sport_default;
    }

    /**
     * True for exactly three ids: 58, 116 and 82; every other value, negative ones included, gives
     * false.
     */
    public static boolean isFootballId(long sportId) {
        return sportId == 58L ||
                sportId == 116L ||
                sportId == 82L;
    }


    /**
     * Maps an id to a fixed English display name through the switch, and returns a string of
     * spaces for any id without a case. The id is cast to int first, so a long such as 4294967354
     * (2^32 + 58) truncates to 58 and returns "Football".
     */
    public static String getSportName( long sportId) {
        String name;
        // The cases are not contiguous: ids such as 64, 103, 104, 111 and 145 through 176 have no
        // case and reach the default.
        switch((int) sportId) {
            case 54:
                name = "Volleyball";
                break;
            case 55:
                name = "Basketball";
                break;
            case 56:
                name = "Tennis";
                break;
            case 57:
                name = "LiveFudbal";
                break;
            case 58:
                name = "Football";
                break;
            case 59:
                name = "Ice Hockey";
                break;
            case 60:
                name = "Handball";
                break;
            case 61:
                name = "NFL";
                break;
            case 62:
                name = "Waterpolo";
                break;
            case 63:
                name = "Baseball";
                break;
            case 65:
                name = "Rugby Union";
                break;
            case 66:
                name = "Cricket";
                break;
            case 67:
                name = "Formula 1";
                break;
            case 68:
                name = "Motor Sport";
                break;
            case 69:
                name = "Snooker";
                break;
            case 70:
                name = "TennisATP";
                break;
            case 71:
                name = "TennisWTA";
                break;
            case 72:
                name = "Cycling";
                break;
            case 73:
                name = "Politics";
                break;
            case 74:
                name = "Internet";
                break;
            case 75:
                name = "Eurovision";
                break;
            case 76:
                name = "Boxing";
                break;
            case 77:
                name = "Special Offer";
                break;
            case 78:
                name = "Goalscorers";
                break;
            case 79:
                name = "Athletics";
                break;
            case 80:
                name = "American Football";
                break;
            case 81:
                name = "Alpine Skiing";
                break;
            case 82:
                name = "Virtual Football";
                break;
            case 83:
                name = "Rally";
                break;
            case 84:
                name = "Football Outrights";
                break;
            case 85:
                name = "Golf";
                break;
            case 86:
                name = "Darts";
                break;
            case 87:
                name = "Martial Arts";
                break;
            case 88:
                name = "Antepost Betting";
                break;
            case 89:
                name = "Table Tennis";
                break;
            case 90:
                name = "Badminton";
                break;
            case 91:
                name = "Beach Volleyball";
                break;
            case 92:
                name = "Beach Soccer";
                break;
            case 93:
                name = "Futsal";
                break;
            case 94:
                name = "Rugby League";
                break;
            case 95:
                name = "Ski Jumping";
                break;
            case 96:
                name = "Horse Racing";
                break;
            case 97:
                name = "Trotting";
                break;
            case 98:
                name = "Specials";
                break;
            case 99:
                name = "Biathlon";
                break;
            case 100:
                name = "Rowing";
                break;
            case 101:
                name = "Swimming";
                break;
            case 102:
                name = "Shooting";
                break;
            case 105:
                name = "Keno";
                break;
            case 106:
                name = "Winter Olympics";
                break;
            case 107:
                name = "Bowls";
                break;
            case 108:
                name = "Cross Country Skiing";
                break;
            case 109:
                name = "Chess";
                break;
            case 110:
                name = "Dog Racing";
                break;
            case 112:
                name = "Pool";
                break;
            case 113:
                name = "Curling";
                break;
            case 114:
                name = "Basketball NCAA";
                break;
            case 115:
                name = "Squash";
                break;
            case 116:
                name = "Football 80";
                break;
            case 117:
                name = "Netball";
                break;
            case 118:
                name = "Bandy";
                break;
            case 119:
                name = "Sport Specials";
                break;
            case 120:
                name = "Aussie Rules";
                break;
            case 121:
                name = "Lotto";
                break;
            case 122:
                name = "eSports";
                break;
            case 123:
                name = "Olympic Games";
                break;
            case 124:
                name = "Surfing";
                break;
            case 125:
                name = "Luck Numbers";
                break;
            case 126:
                name = "Hockey";
                break;
            case 127:
                name = "VR Dogs";
                break;
            case 128:
                name = "VR Horses";
                break;
            case 129:
                name = "Basketball 3x3";
                break;
            case 130:
                name = "ESport Counter-Strike";
                break;
            case 131:
                name = "ESport Call of Duty";
                break;
            case 132:
                name = "ESport Dota";
                break;
            case 133:
                name = "ESport Hearthstone";
                break;
            case 134:
                name = "ESport League of Legends";
                break;
            case 135:
                name = "ESport NBA2K";
                break;
            case 136:
                name = "ESport Overwatch";
                break;
            case 137:
                name = "ESport StarCraft";
                break;
            case 138:
                name = "ESport Rainbow Six";
                break;
            case 139:
                name = "ESport Rocket League";
                break;
            case 140:
                name = "ESport King of Glory";
                break;
            case 141:
                name = "Horse Racing Antepost";
                break;
            case 142:
                name = "Lucky 5";
                break;
            case 143:
                name = "Speedway";
                break;
            case 144:
                name = "Virtual Tennis";
                break;
            case 177:
                name = "Virtual Basketball";
                break;
            case 178:
                name = "Floorball";
                break;
            case 179:
                name = "Virtual Ice Hockey";
                break;
            case 212:
                name = "Lacrosse";
                break;
            case 213:
                name = "Nascar";
                break;
            case 246:
                name = "Valorant";
                break;
            case 247:
                name = "Mobile Legends";
                break;
            case 299:
                name = "Price boots";
                break;
            default:
                // Unknown ids get a run of spaces instead of null or an empty string, so the
                // result can be used without a null check.
                name = "              ";
                break;
        }

        // Every case, the default included, assigns name before break, so it is always set when
        // returned.
        return name;
    }

}
