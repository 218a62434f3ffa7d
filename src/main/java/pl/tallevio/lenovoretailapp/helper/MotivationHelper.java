/*
 * Picks a short encouragement text from a month number and a target percentage, and decides at
 * random whether to show one. The result map has at most one entry. Its key is the tone code
 * (NEGATIVE, NEUTRAL or POSITIVE) and its value is the text. Each text starts with a comma and a
 * space, so it reads as a continuation of preceding text.
 */
package pl.tallevio.lenovoretailapp.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MotivationHelper {

    public static final int NEUTRAL = 1;
    public static final String NEUTRAL_HALF = ", jesteś w połowie!";
    public static final String NEUTRAL_SMALL_STEPS = ", małymi kroczkami do przodu.";
    public static final int NEGATIVE = 0;
    public static final String NEGATIVE_NOT_GOOD = ", nie idzie Ci najlepiej.";
    public static final String NEGATIVE_TRY_HARDER = ", musisz postarać się bardziej.";
    public static final int POSITIVE = 2;
    public static final String POSITIVE_WELL = ", dobrze Ci idzie.";
    public static final String POSITIVE_DONE = ", wyrobiłeś swój target, gratulujemy!";
    public static final String POSITIVE_WOW = ", WOW! Target został wyrobiony ponad normę, gratulujemy!";

    /**
     * Months 3, 6, 9 and 12 use stricter bands: 21–39 not good, 40–64 try harder, 65–99 well.
     * Other months use 21–44 small steps, 45–55 half and 56–99 well. In both cases 100 is done and
     * above 100 is wow. A percent of 20 or less yields an empty map. Example: month 6 at 50 gives
     * NEGATIVE with TRY_HARDER, while month 5 at 50 gives NEUTRAL with HALF.
     */
    public static Map<Integer, String> getMotivation(int month, int percent) {
        Map<Integer, String> msg = new HashMap<>();

        if (month == 3 || month == 6 || month == 9 || month == 12) {
            if (percent < 40 && percent > 20) {
                msg.put(NEGATIVE, NEGATIVE_NOT_GOOD);
            } else if (percent >= 40 && percent < 65) {
                msg.put(NEGATIVE, NEGATIVE_TRY_HARDER);
            } else if (percent >= 65 && percent < 100) {
                msg.put(POSITIVE, POSITIVE_WELL);
            } else if (percent == 100) {
                msg.put(POSITIVE, POSITIVE_DONE);
            } else if (percent > 100) {
                msg.put(POSITIVE, POSITIVE_WOW);
            }
        } else {
            if (percent >= 45 && percent <= 55) {
                msg.put(NEUTRAL, NEUTRAL_HALF);
            } else if (percent < 45 && percent > 20) {
                msg.put(NEUTRAL, NEUTRAL_SMALL_STEPS);
            } else if (percent > 55 && percent < 100) {
                msg.put(POSITIVE, POSITIVE_WELL);
            } else if (percent == 100) {
                msg.put(POSITIVE, POSITIVE_DONE);
            } else if (percent > 100) {
                msg.put(POSITIVE, POSITIVE_WOW);
            }
        }

        return msg;
    }

    /**
     * Returns false only for a positive even number, so about three calls in four return true.
     * Examples: 4 gives false; 7, -4 and 0 give true.
     */
    public static boolean randomShow() {
        int rand = new Random().nextInt();
        if (rand % 2 != 0 || rand <= 0) return true;
        else return false;
    }

}
