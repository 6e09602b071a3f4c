package selvanex.vk.ccsg;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Match screen for two squads of five players, refreshed from match state on every progress
 * update.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {

    //Объекты команд игрока и противника
    private Profile me = null;
    private Enemy en = null;

    //Отображение счета:
    private TextView meScore, enemyScore;
    private String meScoreS, enemyScoreS;
    private TextView viewers;
    private int allfans;

    //Отображение иконок игроков:
    private ImageView mePL0_icon, mePL1_icon, mePL2_icon, mePL3_icon, mePL4_icon,
            enPL0_icon, enPL1_icon, enPL2_icon, enPL3_icon, enPL4_icon;

    //Отображение соотношения киллов:
    private TextView mePL0_kd, mePL1_kd, mePL2_kd, mePL3_kd, mePL4_kd,
            enPL0_kd, enPL1_kd, enPL2_kd, enPL3_kd, enPL4_kd;

    //Сообщение матча:
    private TextView messageMatch;
    private String message = "";

    // Для Киллов игроков:
    private TextView mePL0_kills, mePL1_kills, mePL2_kills, mePL3_kills, mePL4_kills,
            enPL0_kills, enPL1_kills, enPL2_kills, enPL3_kills, enPL4_kills;
    /**
     * Last text pushed to each kill view, rebuilt from me and en on every progress update.
     */
    private String mePL0killsS, mePL1killsS, mePL2killsS, mePL3killsS, mePL4killsS,
            enPL0killsS, enPL1killsS, enPL2killsS, enPL3killsS, enPL4killsS;

    // Для Деактов игроков:
    private TextView mePL0_deads, mePL1_deads, mePL2_deads, mePL3_deads, mePL4_deads,
            enPL0_deads, enPL1_deads, enPL2_deads, enPL3_deads, enPL4_deads;
    private String mePL0deadsS, mePL1deadsS, mePL2deadsS, mePL3deadsS, mePL4deadsS,
            enPL0deadsS, enPL1deadsS, enPL2deadsS, enPL3deadsS, enPL4deadsS;

    /**
     * Read in onProgressUpdate, where the value 3 forces all ten player icons visible.
     */
    private int timeWinLoseOn = 2500;
    /**
     * Read in onProgressUpdate, where the value 360 stops per-player death icons from changing.
     */
    private int timeWinLoseIn = 45;

    /**
     * Inner, not static, so it can reach the activity's views and match state; it holds a
     * reference to the activity while it runs.
     */
    public class ServerThreads extends AsyncTask<Bundle, Bundle, Bundle> {

        @Override
        protected void onProgressUpdate(Bundle... values) {
            super.onProgressUpdate(values);
            // Обновляет на экране убийства, смерти, счет, K/D и иконки игроков

            //Убийства Squad:
            mePL0killsS = String.valueOf(me.pl[0].kills);
            mePL1killsS = String.valueOf(me.pl[1].kills);
            mePL2killsS = String.valueOf(me.pl[2].kills);
            mePL3killsS = String.valueOf(me.pl[3].kills);
            mePL4killsS = String.valueOf(me.pl[4].kills);
            enPL0killsS = String.valueOf(en.pl[0].kills);
            enPL1killsS = String.valueOf(en.pl[1].kills);
            enPL2killsS = String.valueOf(en.pl[2].kills);
            enPL3killsS = String.valueOf(en.pl[3].kills);
            enPL4killsS = String.valueOf(en.pl[4].kills);
            //Деакты Squad:
            mePL0deadsS = String.valueOf(me.pl[0].deads);
            mePL1deadsS = String.valueOf(me.pl[1].deads);
            mePL2deadsS = String.valueOf(me.pl[2].deads);
            mePL3deadsS = String.valueOf(me.pl[3].deads);
            mePL4deadsS = String.valueOf(me.pl[4].deads);
            enPL0deadsS = String.valueOf(en.pl[0].deads);
            enPL1deadsS = String.valueOf(en.pl[1].deads);
            enPL2deadsS = String.valueOf(en.pl[2].deads);
            enPL3deadsS = String.valueOf(en.pl[3].deads);
            enPL4deadsS = String.valueOf(en.pl[4].deads);

            //Убийства Squad:
            mePL0_kills.setText(mePL0killsS);
            mePL1_kills.setText(mePL1killsS);
            mePL2_kills.setText(mePL2killsS);
            mePL3_kills.setText(mePL3killsS);
            mePL4_kills.setText(mePL4killsS);
            enPL0_kills.setText(enPL0killsS);
            enPL1_kills.setText(enPL1killsS);
            enPL2_kills.setText(enPL2killsS);
            enPL3_kills.setText(enPL3killsS);
            enPL4_kills.setText(enPL4killsS);

            //Деакты Squad:
            mePL0_deads.setText(mePL0deadsS);
            mePL1_deads.setText(mePL1deadsS);
            mePL2_deads.setText(mePL2deadsS);
            mePL3_deads.setText(mePL3deadsS);
            mePL4_deads.setText(mePL4deadsS);
            enPL0_deads.setText(enPL0deadsS);
            enPL1_deads.setText(enPL1deadsS);
            enPL2_deads.setText(enPL2deadsS);
            enPL3_deads.setText(enPL3deadsS);
            enPL4_deads.setText(enPL4deadsS);

            messageMatch.setText(message);

            //Счет и зрители:
            meScoreS = String.valueOf(me.rounds);
            enemyScoreS = String.valueOf(en.rounds);
            meScore.setText(meScoreS);
            enemyScore.setText(enemyScoreS);
            viewers.setText(String.valueOf(allfans));

            //Проверка на Смерть:

            if (timeWinLoseIn != 360) {
                if (me.pl[0].DEAD == 1) mePL0_icon.setVisibility(View.VISIBLE);
                else mePL0_icon.setVisibility(View.INVISIBLE);

                if (me.pl[1].DEAD == 1) mePL1_icon.setVisibility(View.VISIBLE);
                else mePL1_icon.setVisibility(View.INVISIBLE);

                if (me.pl[2].DEAD == 1) mePL2_icon.setVisibility(View.VISIBLE);
                else mePL2_icon.setVisibility(View.INVISIBLE);

                if (me.pl[3].DEAD == 1) mePL3_icon.setVisibility(View.VISIBLE);
                else mePL3_icon.setVisibility(View.INVISIBLE);

                if (me.pl[4].DEAD == 1) mePL4_icon.setVisibility(View.VISIBLE);
                else mePL4_icon.setVisibility(View.INVISIBLE);

                if (en.pl[0].DEAD == 1) enPL0_icon.setVisibility(View.VISIBLE);
                else enPL0_icon.setVisibility(View.INVISIBLE);

                if (en.pl[1].DEAD == 1) enPL1_icon.setVisibility(View.VISIBLE);
                else enPL1_icon.setVisibility(View.INVISIBLE);

                if (en.pl[2].DEAD == 1) enPL2_icon.setVisibility(View.VISIBLE);
                else enPL2_icon.setVisibility(View.INVISIBLE);

                if (en.pl[3].DEAD == 1) enPL3_icon.setVisibility(View.VISIBLE);
                else enPL3_icon.setVisibility(View.INVISIBLE);

                if (en.pl[4].DEAD == 1) enPL4_icon.setVisibility(View.VISIBLE);
                else enPL4_icon.setVisibility(View.INVISIBLE);
            }

            // This runs after the death check, so when timeWinLoseOn is 3 every icon ends up
            // visible whatever DEAD says. Moving it above that check would let DEAD hide icons
            // again.
            if (timeWinLoseOn == 3) {
                mePL0_icon.setVisibility(View.VISIBLE);
                mePL1_icon.setVisibility(View.VISIBLE);
                mePL2_icon.setVisibility(View.VISIBLE);
                mePL3_icon.setVisibility(View.VISIBLE);
                mePL4_icon.setVisibility(View.VISIBLE);
                enPL0_icon.setVisibility(View.VISIBLE);
                enPL1_icon.setVisibility(View.VISIBLE);
                enPL2_icon.setVisibility(View.VISIBLE);
                enPL3_icon.setVisibility(View.VISIBLE);
                enPL4_icon.setVisibility(View.VISIBLE);
            }

            //Kill death
            mePL0_kd.setText(me.pl[0].KD);
            mePL1_kd.setText(me.pl[1].KD);
            mePL2_kd.setText(me.pl[2].KD);
            mePL3_kd.setText(me.pl[3].KD);
            mePL4_kd.setText(me.pl[4].KD);
            enPL0_kd.setText(en.pl[0].KD);
            enPL1_kd.setText(en.pl[1].KD);
            enPL2_kd.setText(en.pl[2].KD);
            enPL3_kd.setText(en.pl[3].KD);
            enPL4_kd.setText(en.pl[4].KD);
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            Log.i("Server", "end");

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.i("Server", "Началось");
        }

    }
}
