/*
 * Int settings in a private preferences file named after the package; init must run before getInt
 * or putInt, and putInt saves asynchronously through apply.
 */
package mylibsutil.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtils {
    private static SharedPreferences mSharedPreferences;

    public static void init(Context pContext) {
        mSharedPreferences = pContext.getSharedPreferences(pContext.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(String pKey, int pDefaultValue) {
        return mSharedPreferences.getInt(pKey, pDefaultValue);
    }

    public static void putInt(String pKey, int pValue) {
        mSharedPreferences.edit().putInt(pKey, pValue).apply();
    }
}
