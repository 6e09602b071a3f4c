/*
 * Renders an online ranking table from JSON objects that carry TAG and RATE. Each row's rank is
 * its position plus one, and the top three ranks get a coloured background. Tapping a row starts
 * OnlineViewPlayers through its newIntent factory, passing that row's tag. A new table_list_item
 * row is inflated on each getView call.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAdapterForTableOnline extends ArrayAdapter<JSONObject> {
    private final Context context;
    private final JSONObject[] values;
    /**
     * Stored from the constructor; getView does not read it.
     */
    private Profile me;

    MyAdapterForTableOnline(Context context, JSONObject[] values, Profile me) {
        super(context, R.layout.table_list_item, values);
        this.me=me;
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Drawable drawableGrey = ContextCompat.getDrawable(context, R.drawable.gradientgrey);
        Drawable drawableMegaYellow = ContextCompat.getDrawable(context, R.drawable.gradientmegayellow);
        Drawable drawableYellow = ContextCompat.getDrawable(context, R.drawable.gradientyellow);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.table_list_item, parent, false);
        TextView index = rowView.findViewById(R.id.index_table);
        TextView tag = rowView.findViewById(R.id.tag_table);
        ImageView image = rowView.findViewById(R.id.image_table);
        TextView pts = rowView.findViewById(R.id.pts_table);

        // 1-based rank: position 0 shows "1" on the mega-yellow gradient, 1 shows "2" on grey, 2
        // shows "3" on yellow, and later ranks keep the layout background.
        int n = position+1;
        index.setText(String.valueOf(n));
        if (n==1) {index.setBackground(drawableMegaYellow);}
        if (n==2) {index.setBackground(drawableGrey);}
        if (n==3) {index.setBackground(drawableYellow);}
        // Both keys are read before the listener is set. If TAG or RATE is missing, the
        // JSONException is caught and printed, and the row keeps its rank but has no click handler
        // and no tag or points text.
        try {
            String tagString = values[position].getString("TAG");
            // A final copy of the tag so the anonymous listener can capture it.
            final String p=values[position].getString("TAG");
            String rate = values[position].getString("RATE");
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = OnlineViewPlayers.newIntent(context, p);
                    context.startActivity(i);}
            });
            tag.setText(tagString);
            // For example, RATE "1200" is shown as "1200pts".
            pts.setText(rate + "pts");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rowView;
    }
}
