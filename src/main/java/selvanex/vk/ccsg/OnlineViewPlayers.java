/*
 * Screen that receives a tag string through newIntent and hands it to OnlineView.getPlayers,
 * together with the activity, a five-slot players array and the root layout. The back button only
 * calls onBackPressed.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class OnlineViewPlayers extends AppCompatActivity {

    private static final String EXTRA_TAG = "EXTRA_TAG";
    /**
     * Array with five slots, all null when it is passed to OnlineView.getPlayers.
     */
    Players[] players = new Players[5];
    Button back;
    RelativeLayout relativeLayout;
    String tag;

    public static Intent newIntent(Context context, String tag){
        Intent intent = new Intent(context, OnlineViewPlayers.class);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_view_players);

        // The tag is null if the activity was started without newIntent.
        tag = getIntent().getStringExtra(EXTRA_TAG);


        Log.i("123","TAG "+tag);
        relativeLayout = findViewById(R.id.relative_OnlinePlayers);
        back = findViewById(R.id.back_OnlinePlayers);
        OnlineView.getPlayers(tag, OnlineViewPlayers.this, players, relativeLayout);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
