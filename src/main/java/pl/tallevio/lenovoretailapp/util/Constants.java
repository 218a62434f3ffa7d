/*
 * Holds the string keys used to store login state, the user id, visit and shop data and display
 * flags under shared-preference names.
 */
package pl.tallevio.lenovoretailapp.util;

public class Constants {

    /**
     * Each key's string equals its constant's name, so a stored key maps straight back to its
     * constant.
     */
    public static final String SHARED_PREF_IS_LOGGED_IN = "SHARED_PREF_IS_LOGGED_IN";
    public static final String SHARED_PREF_USER_ID = "SHARED_PREF_USER_ID";
    public static final String SHARED_PREF_PLANED_VISIT = "SHARED_PREF_PLANED_VISIT";
    public static final String SHARED_PREF_PROMOTOR_SHOP = "SHARED_PREF_PROMOTOR_SHOP";
    public static final String SHARED_PREF_REPORT_INCOMPLETED = "SHARED_PREF_REPORT_INCOMPLETED";
    public static final String SHARED_PREF_VISIT_IMMPOSIBLE = "SHARED_PREF_VISIT_IMMPOSIBLE";
    public static final String SHARED_PREF_SHOW_COMPLETED = "SHARED_PREF_SHOW_COMPLETED";
    public static final String SHARED_PREF_SHOW_EXPOSITION ="SHARED_PREF_SHOW_EXPOSITION";
    public static final String SHARED_PREF_SHOW_EXPOSITION_POS ="SHARED_PREF_SHOW_EXPOSITION_POS";

}
