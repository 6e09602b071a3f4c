/*
 * Starts analytics whenever an app process is created. Yandex Metrica is activated and set to
 * track activities in every process. Firebase is initialized and instance is set only when the
 * current process, found by matching its pid among running processes, is the main one.
 */
package selvanex.vk.ccsg.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.List;

public class ApplicationMyec extends Application {

    /**
     * Stays null in every process except the main one, because only the main-process branch
     * assigns it.
     */
    public static ApplicationMyec instance;

    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build();

        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        // Firebase is only set up in the main process
        String processName = getProcessName(this);
        // By default the main process is named after the package, so a secondary process such as
        // "pkg:remote" fails this check.
        if (processName.equals(getPackageName())) {
            FirebaseApp.initializeApp(this);
            FirebaseAnalytics.getInstance(this);
            instance = this;
        }
    }

    public String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        // Used when no running process has this pid, so the caller then treats the process as the
        // main one.
        return context.getPackageName();
    }
}
