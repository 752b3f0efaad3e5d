/*
 * Holds shared constants: language codes, an integer status code, an api_data string and boolean
 * success and failure flags.
 */
package com.zalteto.goldenVendor.Utils;

public class Constant {
    public static final String lang_ar = "ar";
    public static final String lang_en = "en";
    public static final int Need_Activate = 550;

    public static final String api_data = "YOUR_API_DATA_KEY";


    public static final boolean Status_successful = true;
    public static final boolean Status_failed = false;

}
