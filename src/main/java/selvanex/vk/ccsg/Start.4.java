package selvanex.vk.ccsg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Activity that reacts to rewarded video ad events; a granted reward switches it to the short
 * timings and the FAST mode.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * bFAST starts at 1. It becomes 0 after a load or a network failure, 2 after any other load
     * failure, and 1 again once a reward is granted.
     */
    private int bFAST=1, timeOn=50,timeIn =50, timeWinLoseOn=2500,timeWinLoseIn=45;
    private Profile me = null;
    private Enemy en = null;
    private RewardedVideoAd mRewardedVideoAd;
    private byte pause = 0;
    private  Button bPause;
    short startThread;

    @Override
    public void onResume() {
        super.onResume();
        Log.i("start", "Resume Activity");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("123", "onStop()");
    }

    @Override
    public void onDestroy() {
        startThread =1;
        super.onDestroy();
        Log.i("start", "Destroy Activity");
    }


    @Override
    public void onStart(){
        super.onStart();
        Log.i("start", "Start Activity");
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstanceState){

        // The Profile and Enemy values are stored as Serializable, so both types must implement
        // it.
        saveInstanceState.putInt("key_pause", pause);
        saveInstanceState.putSerializable("ME", me);
        saveInstanceState.putSerializable("EN", en);


        Log.i("123", "onSaveInstanceState complete");
        super.onSaveInstanceState(saveInstanceState);
    }

    @Override
    public void onPause() {
    super.onPause();
    Log.i("start", "onPause()");
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("start", "Загрузилось");
        bFAST=0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoAdOpened() {
        Log.i("start", "Открылось");

        pause=1;
        if(pause==0) {
            pause=1;
            bPause.setText("UNPAUSE");
        }else{
            pause=0;
            bPause.setText("PAUSE");
        }


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoStarted() {
        Log.i("start", "Старт");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.i("start", "Закрылось!");

        pause=0;
        // Any value other than 1 (0 or 2) requests a new ad, so once a reward sets 1, closing
        // loads no more ads.
        if(bFAST==1){
            bFAST = 1;
        }else {
            bFAST = 0;
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
        if(pause==1) {
            bPause.setText("UNPAUSE");
        }else{
            bPause.setText("PAUSE");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewarded(RewardItem reward) {
        // The reward cuts timeOn from 50 to 2 and timeIn from 50 to 3. It cuts timeWinLoseOn from
        // 2500 to 3 but raises timeWinLoseIn from 45 to 350.
        bFAST=1;
        timeOn=2;
        timeIn=3;

        timeWinLoseOn=3;
        timeWinLoseIn=350;

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_defolt,(ViewGroup) findViewById(R.id.toast_def));

        Toast toast = new Toast(getApplicationContext());
        TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
        text.setText("ФАСТ режим активирован");
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

        pause=1;
        if(pause==1) {
            bPause.setText("UNPAUSE");
        }else{
            bPause.setText("PAUSE");
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoAdLeftApplication() {
        pause=0;
        if(bFAST==1){
            bFAST = 1;
        }else {
            bFAST = 0;
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
        if(pause==1) {
            bPause.setText("UNPAUSE");
        }else{
            bPause.setText("PAUSE");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Code 2 is AdRequest's network error. Either branch leaves bFAST different from 1, so the
        // next close reloads.
        if(i==2){
            bFAST=0;
            if(pause==1) {
                bPause.setText("UNPAUSE");
            }else{
                bPause.setText("PAUSE");
            }
        }else {
            bFAST=2;
            if(pause==1) {
               bPause.setText("UNPAUSE");
            }else{
                bPause.setText("PAUSE");
            }
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.i("start", "Комплит");
    }

}
