/*
 * Sends named analytics events to the Yandex Metrica SDK, with or without a parameter map;
 * buildParam makes the one-entry map for the second overload. Exceptions thrown while reporting
 * are caught and reported to the same SDK, so callers never see them.
 */
package selvanex.vk.ccsg;

import android.os.Bundle;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {

    /**
     * Returns a new mutable map, so callers can add more entries before passing it on.
     */
    public static HashMap<String, Object> buildParam(String key, String value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    public static void event(String name) {
        try {
            YandexMetrica.reportEvent(name);
        } catch (Exception e) {
            YandexMetrica.reportUnhandledException(e);
        }
    }

    public static void event(String name, Map<String, Object> params) {
        try {
            YandexMetrica.reportEvent(name, params);
            Bundle bundle = new Bundle();
            for (Map.Entry<String, Object> kv : params.entrySet()) {
                // Null values are skipped, and other non-String values are stored as their
                // String.valueOf text, so the Integer 5 becomes "5".
                if (kv.getValue() == null) continue;
                if (kv.getValue() instanceof String) {
                    bundle.putString(kv.getKey(), (String) kv.getValue());
                } else {
                    bundle.putString(kv.getKey(), String.valueOf(kv.getValue()));
                }
            }
        } catch (Exception e) {
            YandexMetrica.reportUnhandledException(e);
        }
    }
}
