/*
 * Sends a form POST through Volley and keeps the reply text for later reading. Request shows the
 * optional progress bar and queues the call on the queue from OnlineView.queueFor. On success the
 * listener stores the body and hides the bar; on failure it only hides the bar. Delivery is
 * asynchronous, so getResponse stays null until a reply arrives.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class SimpleVolleyRequest {
    private ProgressBar progressBar = null;
    private String response = null;
    private Context context;

    SimpleVolleyRequest(Context context) {
        this.context = context;
    }

    private void goProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void setResponse(String response) {
        this.response = response;
    }

    private void stopProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void Request(String url, Map<String, String> map) {
        goProgressBar();
        // All calls share the online screen's request queue.
        com.android.volley.RequestQueue requestQueue = OnlineView.queueFor(context);

        com.android.volley.toolbox.StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.i("123", "респонсе " + response);

                setResponse(response);

                stopProgressBar();

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                Log.i("123", "ошибка");
                stopProgressBar();
            }
        })


        {


            @Override
            protected Map<String, String> getParams() {
                Log.i("123", "");


                // Volley turns the caller's map into the POST form body.
                return map;
            }
        };
        // Queuing starts the call, and this method returns before any reply; read getResponse only
        // after the listener has run.
        requestQueue.add(stringRequest);


    }

    public String getResponse() {
        return response;
    }


    /**
     * Call this before Request for the bar to be shown; with no bar set, both the show and hide
     * steps are skipped.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
