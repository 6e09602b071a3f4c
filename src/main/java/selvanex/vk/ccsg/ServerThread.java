/*
 * AsyncTask subclass whose background step does no work and returns null, so onPostExecute
 * receives null. onPreExecute only logs a start message before that step runs.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

public class ServerThread extends AsyncTask<Bundle, Bundle, Bundle> {
    Context context;


    @Override
    protected Bundle doInBackground(Bundle... params) {


        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.i("Server", "Началось");
    }

    @Override
    protected void onProgressUpdate(Bundle... values) {
        super.onProgressUpdate(values);
        while (true) {
        }
    }

    @Override
    protected void onPostExecute(Bundle bundle) {
        super.onPostExecute(bundle);
    }
}
