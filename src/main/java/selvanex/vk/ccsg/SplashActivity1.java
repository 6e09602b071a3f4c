/*
 * Shows the splash theme and layout, starts MainActivity at once, and finishes itself so that back
 * does not return here.
 */
package selvanex.vk.ccsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate creates the window.
        setTheme(R.style.SplashTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

        finish();
    }
}
