package selvanex.vk.ccsg;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.Gson;
import java.util.List;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    private int ok=0;
    private int startThreadUI=0;

    static public Profile me;
    public sysMonth month;
    public tLeague tleague;
    static public int reg;

    //****************************Google Play Services*************************//

    @Override
    public void onStart() {
        super.onStart();
        Log.i("123","Старт активити");
    }
    //***************************END-Google Play Services**********************//

    @Override
    public void onDestroy() { //при окончании игры
        Log.i("123","Умер активити");

        startThreadUI=1;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        signInSilently();
        super.onResume();
    }

    @Override
    public void onPause() {
        //при паузе
        Log.i("123","MAIN ACTIVITY PAUSEEE");
        // Only a non-null static profile is saved; it outlives this activity instance within the
        // process.
        if(me!=null) {
            SharedPreferences.Editor snp = this.getPreferences(this.MODE_PRIVATE).edit();
            Gson gson = new Gson();

            // commit() writes synchronously on the UI thread; every slot is written to disk before
            // the next one starts.
            snp.putString("PL0_SAVE", gson.toJson(me.pl[0]));
            snp.commit();
            // Gson turns a null slot into the text "null", so an empty slot is overwritten with
            // "0" before the next key is written.
            if(me.pl[0]==null) {
                snp.putString("PL0_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL1_SAVE", gson.toJson(me.pl[1]));snp.commit();

            if(me.pl[1]==null) {
                snp.putString("PL1_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL2_SAVE", gson.toJson(me.pl[2]));snp.commit();

            if(me.pl[2]==null) {
                snp.putString("PL2_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL3_SAVE", gson.toJson(me.pl[3]));snp.commit();

            if(me.pl[3]==null) {
                snp.putString("PL3_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL4_SAVE", gson.toJson(me.pl[4]));snp.commit();

            if(me.pl[4]==null) {
                snp.putString("PL4_SAVE", "0");
                snp.commit();
            }
            snp.putString("ME_SAVE", gson.toJson(me));
            snp.commit();
            snp.putString("MONTH", gson.toJson(month));
            snp.commit();
            // The league is read from the profile, not from this activity's tleague field.
            snp.putString("TLEAGUE", gson.toJson(me.tleague));
            snp.commit();
        }
        // The single & evaluates both operands; REG is reset to "0" only when there is no profile
        // and ok is 0.
        if((me==null)&(ok==0)){
            reg=0;
            Log.i("123","РЕГ "+reg);
            SharedPreferences.Editor snp = this.getPreferences(this.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            snp.putString("REG",String.valueOf(reg));
            snp.commit();
        }

        super.onPause();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {

    }
}
