package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one player's details: nickname, role, age, bio and the match records that no other screen
 * shows (clutches, MVP and worst matches with their best streaks). Opened from PlayerView with
 * startActivity; it returns nothing.
 */
public class PlayerAbout extends AppCompatActivity {
    /**
     * The player travels as a Serializable extra, so this screen reads its own copy and changes
     * nothing.
     */
    private static final String EXTRA_PLAYER = "Extra_player";
    private Players player;
    private Button back;
    private TextView nickname, role, age, bio, clutch1, clutch3, clutch5, mvp, worst;

    public static Intent newIntent(Context packageContext, Players player) {
        Intent intent = new Intent(packageContext, PlayerAbout.class);
        intent.putExtra(EXTRA_PLAYER, player);
        return intent;
    }

    /**
     * Role codes as PlayerView names them in its role dialogs. An unknown code gives
     * "-".
     */
    private static String roleName(String role) {
        if (role.equals("s"))
            return "СНАЙПЕР";
        if (role.equals("e"))
            return "КАПИТАН";
        if (role.equals("n"))
            return "ЭНТРИ";
        if (role.equals("l"))
            return "ЛЮРК";
        if (role.equals("p"))
            return "САППОРТ";
        return "-";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_about);
        // Started only through newIntent, so the player is never null here.
        player = (Players) getIntent().getSerializableExtra(EXTRA_PLAYER);

        back = findViewById(R.id.back_playerAbout);
        nickname = findViewById(R.id.nickname_playerAbout);
        role = findViewById(R.id.role_playerAbout);
        age = findViewById(R.id.age_playerAbout);
        bio = findViewById(R.id.bio_playerAbout);
        clutch1 = findViewById(R.id.clutch1_playerAbout);
        clutch3 = findViewById(R.id.clutch3_playerAbout);
        clutch5 = findViewById(R.id.clutch5_playerAbout);
        mvp = findViewById(R.id.mvp_playerAbout);
        worst = findViewById(R.id.worst_playerAbout);

        nickname.setText(player.nickname);
        role.setText("Роль: " + roleName(player.role));
        // Players built with the short constructor have no age or bio until the hub's backfill
        // fills them from the rosters, so 0 and null mean "not known".
        if (player.age > 0)
            age.setText("Возраст: " + player.age);
        else
            age.setText("Возраст: неизвестен");
        if (player.bio != null)
            bio.setText(player.bio);
        else
            bio.setText("Биография отсутствует");

        // The clutch counters count rounds in which he was the last one alive against 1, 3 or 5
        // enemies.
        clutch1.setText("Клатчи 1x1: побед " + player._1x1_w + ", поражений " + player._1x1_l);
        clutch3.setText("Клатчи 1x3: побед " + player._1x3_w + ", поражений " + player._1x3_l);
        clutch5.setText("Клатчи 1x5: побед " + player._1x5_w + ", поражений " + player._1x5_l);
        // The streaks are his records of good and bad matches in a row, not the current runs.
        mvp.setText("Лучший игрок матча: " + player.mvp_matches + "\nРекорд хороших матчей подряд: " + player.streak_mvp);
        worst.setText("Худший игрок матча: " + player.worst_matches + "\nРекорд плохих матчей подряд: " + player.streak_worst);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
